/*
 * Wires the mine page's rows to their actions once its view exists: push settings, the network
 * switch, the update check, the mobile website and feedback. Each listener calls requireContext or
 * requireActivity when the row is tapped, not at setup. The fragment must therefore still be
 * attached when a row is tapped.
 */
package com.dorbedex;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.databinding.FragmentMineBinding;
import com.dorbedex.mine.ui.SettingPushActivity;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.webview.WebViewActivity;
import com.dorbedex.mine.ui.SuggestActivity;
import com.xh.lib.gui.BaseFragmentV1;

import app.di.AppConfig;
import app.update.UpdateManager;

/**
 * The mine page, the launcher's first tab: R.layout.fragment_mine through its binding, on the
 * project's base fragment. Its rows open their screens.
 */
public class MineFragment extends BaseFragmentV1<FragmentMineBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().rlMsgPush.setOnClickListener(v -> SettingPushActivity.start(requireContext()));
        getBinding().itemNetWork.setOnClickListener(v -> NetWorkSwitchActivity.start(requireActivity()));
        // The host must be an AppCompatActivity or this cast fails. MainActivity meets this
        // through Hilt_MainActivity.
        getBinding().itemUpdate.setOnClickListener(v -> UpdateManager.getInstance().checkUpdateWithToast((AppCompatActivity) requireActivity()));
        // Opens AppConfig.MOBILE_BASE_URL in WebViewActivity, titled with the mine_website string
        // resolved at click time.
        getBinding().itemGoWebsite.setOnClickListener(v -> WebViewActivity.start(requireContext(), AppConfig.MOBILE_BASE_URL, getString(R.string.mine_website)));
        getBinding().itemFeedback.setOnClickListener(v -> SuggestActivity.start(requireContext()));
    }
}
