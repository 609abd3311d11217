/*
 * Shows the wallet entries for one code that is passed in as a fragment argument. newInstance
 * stores the code in the arguments bundle, and readArguments copies it into the code field.
 * initView then builds the adapter over dataList, attaches it to recyclerView and calls
 * loadWallets with that field. initView needs readArguments to have run first, or the request is
 * made with a null code.
 */
package com.dorbedex.coindetail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.WalletListItemBean;
import com.dorbedex.coindetail.ui.adapter.WalletListAdapter;
import com.dorbedex.common.view.recyclerview.LoadListView;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;

import java.util.List;

import core.common.support.mvp.FragmentPresenter;
import core.common.support.rx.ProgressSubscriber;
import app.core.App.net.rx.RxLifecycle;
import com.framework.core.net.rx.RxSchedulers;
import common.base.App.util.DensityUtils;
import core.network.api.service.CoinWalletRepository;

public class WalletListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private WalletListAdapter adapter;
    private String code;

    @BindView(R.id.wallet_list)
    public LoadListView recyclerView;

    /**
     * This static accessor lets the anonymous subscriber in loadWallets reach the adapter. It
     * returns null until initView has assigned the adapter.
     */
    public static WalletListAdapter getAdapter(WalletListFragment walletListFragment) {
        return walletListFragment.adapter;
    }

    public static WalletListFragment newInstance(String code) {
        WalletListFragment walletListFragment = new WalletListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        walletListFragment.setArguments(bundle);
        return walletListFragment;
    }

    private void loadWallets(String code) {
        // Before subscribing, the request is composed with RxSchedulers.applySchedulers and
        // RxLifecycle.bindLifecycle(this). The ProgressSubscriber is built on mContext.
        CoinWalletRepository.getInstance().getWalletList(code).compose(RxSchedulers.applySchedulers()).compose(RxLifecycle.bindLifecycle(this)).subscribe(new ProgressSubscriber<List<WalletListItemBean>>(this.mContext) {
            @Override
            public void onNext(List<WalletListItemBean> list) {
                if (DensityUtils.isEmpty(list)) {
                    // When DensityUtils.isEmpty reports the list empty, the adapter's data is left
                    // untouched.
                    onEmpty();
                } else {
                    WalletListFragment.getAdapter(WalletListFragment.this).setNewData(list);
                    // The whole list arrives in one response, so load-more is marked as ended
                    // right after the data is replaced.
                    WalletListFragment.getAdapter(WalletListFragment.this).loadMoreEnd();
                }
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_wallet_list, viewGroup, false);
    }

    @Override
    public FragmentPresenter createViewModel() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity());
    }

    @Override
    public void readArguments() {
        // Without arguments, code stays null.
        if (getArguments() != null) {
            this.code = getArguments().getString("code");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // recyclerView must already be set by WalletListFragment_ViewBinding, or the adapter is
        // bound to null.
        WalletListAdapter walletListAdapter = new WalletListAdapter(this.dataList);
        this.adapter = walletListAdapter;
        walletListAdapter.bindToRecyclerView(this.recyclerView);
        // This fragment is registered as the load-more listener for the same list.
        this.adapter.setOnLoadMoreListener(this, this.recyclerView);
        loadWallets(this.code);
    }
}
