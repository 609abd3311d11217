package com.dorbedex;

import com.dorbedex.databinding.FragmentMineBinding;
import com.xh.lib.gui.BaseFragmentV1;

/**
 * The mine page, the launcher's first tab: R.layout.fragment_mine through its binding, on the
 * project's base fragment.
 */
public class MineFragment extends BaseFragmentV1<FragmentMineBinding> {
}
