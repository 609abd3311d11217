package com.dorbedex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorbedex.databinding.FragmentMineBinding;

/**
 * The mine page, the launcher's first tab: shows R.layout.fragment_mine through its binding.
 */
public class MineFragment extends Fragment {
    private FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public FragmentMineBinding getBinding() {
        return binding;
    }
}
