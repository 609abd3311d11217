/*
 * Shows a paged list of futures platforms with pull-to-refresh and load-more. Each row shows a
 * platform's name, logo, coin and pair counts, rank, open interest and volume. Swipe refresh, the
 * first load and load-more requests all go through the LoadListView. onLoad fetches one page from
 * the repository and feeds it into the adapter. The adapter is created only in initView, and
 * onLoad's callbacks write into that field. Tapping a row opens the platform's detail screen.
 */
package com.dorbedex.Futures.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.Futures.model.entity.FuturesPlatformBean;
import com.dorbedex.R;
import com.dorbedex.coindetail.ui.view.RankNoView;
import com.dorbedex.common.view.CustomItemDecoration;
import com.dorbedex.common.view.recyclerview.FooterAdapter;
import com.dorbedex.common.view.recyclerview.LoadListView;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.view.ContentLayout;

import java.util.List;

import core.base.common.image.ImageLoader;
import app.base.framework.rx.ProgressObserver;
import app.core.App.net.rx.RxLifecycle;
import com.framework.core.net.rx.RxSchedulers;
import core.base.App.format.NumberFormatHelper;
import app.core.common.mvvm.FragmentViewModel;
import app.module.data.api.FuturesPlatformRepository;

public class FuturesPlatformFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnLoadListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycle_contract)
    public LoadListView recyclerView;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    private FuturesPlatformAdapter adapter;

    /**
     * Row adapter that starts with no data. It keeps the context for image loading and string
     * lookups.
     */
    public class FuturesPlatformAdapter extends FooterAdapter<FuturesPlatformBean, BaseViewHolder> {
        public FuturesPlatformAdapter(Context mContext) {
            super(R.layout.item_contract_platform, null);
            this.mContext = mContext;
        }

        @Override
        public void convert(BaseViewHolder helper, FuturesPlatformBean item) {
            helper.setText(R.id.tv_platform_name, item.getPlatform_name());
            ImageLoader.getInstance().load(this.mContext, item.getLogo(), helper.getView(R.id.iv_platform_logo));
            // Example: coincount 12 and tradepaircount 40 give "12" plus the pairs text, a slash,
            // then "40" plus the same pairs text.
            helper.setText(R.id.tv_coin_n_pair, String.format("%s%s/%s%s", String.valueOf(item.getCoincount()), this.mContext.getString(R.string.pairs), String.valueOf(item.getTradepaircount()), this.mContext.getString(R.string.pairs)));
            ((RankNoView) helper.getView(R.id.tv_er_rank)).setRankNo(item.getRankno(), 0);
            // Open interest and volume both use the abbreviated volume formatter.
            helper.setText(R.id.tv_hold_count, new NumberFormatHelper.VolumeFormatter().setValue(item.getOpen_interest()).setAbbreviate(true).build().format());
            helper.setText(R.id.tv_contract_volume, new NumberFormatHelper.VolumeFormatter().setValue(item.getVolume()).setAbbreviate(true).build().format());
        }
    }

    public static FuturesPlatformFragment newInstance() {
        return new FuturesPlatformFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_futures_platform, container, false);
    }

    @Override
    public void loadData() {
        // Shows the loading layer, then starts a refresh of the list.
        this.contentLayout.setViewLayer(ContentLayout.LAYER_LOADING);
        this.recyclerView.refresh();
    }

    @Override
    public FragmentViewModel createViewModel() {
        // The fragment uses no view model.
        return null;
    }

    @Override
    public void initView() {
        this.refreshLayout.setOnRefreshListener(this);
        this.recyclerView.setonCommonRefreshListener(this);
        // Drops an existing first decoration so that a repeated initView does not stack a second
        // spacing decoration on top of the 8-unit one.
        if (this.recyclerView.getItemDecorationCount() != 0) {
            this.recyclerView.removeItemDecorationAt(0);
        }
        this.recyclerView.addItemDecoration(new CustomItemDecoration(this.mContext, 8));
        this.adapter = new FuturesPlatformAdapter(this.mContext);
        this.adapter.bindToRecyclerView(this.recyclerView);
        // Reaching the end of the list now calls onLoadMoreRequested.
        this.adapter.setOnLoadMoreListener(this, this.recyclerView);
        this.adapter.setOnItemClickListener(this);
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data; that item's platform id and name go to
        // the detail screen.
        PlatformDetailsActivityKt.start(this.mContext, this.adapter.getItem(position).getPlatform(), this.adapter.getItem(position).getPlatform_name());
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes load-more on to the list view instead of fetching here.
        this.recyclerView.loadMore();
    }

    @Override
    public void onRefresh() {
        this.recyclerView.refresh();
    }

    @Override
    public void onLoad(final int page, final int pageSize) {
        // Fetches the requested page with the request bound to this fragment's lifecycle. The
        // ProgressObserver is given contentLayout.
        FuturesPlatformRepository.getInstance().fetchPlatforms(page).compose(RxSchedulers.applySchedulers()).compose(RxLifecycle.bindLifecycle(this)).subscribe(new ProgressObserver<List<FuturesPlatformBean>>(this.contentLayout) {
            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the swipe spinner when the stream completes, even if the load was not
                // started by a swipe.
                FuturesPlatformFragment.this.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(List<FuturesPlatformBean> data) {
                // Page 1 replaces the list, so a refresh discards earlier pages; any later page is
                // appended.
                if (page == 1) {
                    FuturesPlatformFragment.this.adapter.setNewData(data);
                } else {
                    FuturesPlatformFragment.this.adapter.addData(data);
                }
                // A short page means there is nothing more to load.
                if (data.size() < pageSize) {
                    // Example: with pageSize 20, receiving 13 rows ends paging. Receiving exactly
                    // 20 allows another request, so a full last page costs one more fetch that
                    // comes back short.
                    FuturesPlatformFragment.this.adapter.loadMoreEnd();
                } else {
                    FuturesPlatformFragment.this.adapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void initEvents() {
    }
}
