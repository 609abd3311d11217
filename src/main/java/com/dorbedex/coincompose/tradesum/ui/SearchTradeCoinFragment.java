/*
 * Lets the user pick a trade coin, first from a default list and then from paged keyword search.
 * The keyword arrives through the InputViewModel shared with the host activity. A non-empty
 * keyword is stored and the LoadListView is refreshed; this fragment is that list's load listener,
 * so onLoad fetches pages from CoinApi and converts them to TradeCoinInfo. An empty keyword
 * cancels pending searches and reloads the default list from TradeCoinRepository. Tapping a row
 * hands the chosen coin back to the host activity as its result and finishes it.
 */
package com.dorbedex.coincompose.tradesum.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedex.R;
import com.dorbedex.coincompose.model.entity.TradeCoinInfo;
import com.dorbedex.coincompose.tradesum.adapter.SearchTradeAdapter;
import com.dorbedex.common.entity.Paging;
import com.dorbedex.common.view.recyclerview.LoadListView;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.search.model.InputViewModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import core.base.common.config.ViewConfig;
import core.base.common.net.DataObserver;
import core.base.common.net.PagingObserver;
import app.core.App.net.rx.RxLifecycle;
import com.framework.core.net.rx.RxSchedulers;
import common.base.App.util.DensityUtils;
import core.app.net.viewmodel.TradeCoinRepository;
import core.app.api.common.CoinApi;

/**
 * Serves both as the list view's load listener (onLoad) and as the adapter's load-more listener,
 * which it passes on to the list view.
 */
public class SearchTradeCoinFragment extends BaseFragment implements LoadListView.OnLoadListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned by SearchTradeCoinFragment_ViewBinding, which writes the field directly and so
     * needs it non-private.
     */
    @BindView(R.id.recyclerView)
    public LoadListView recyclerView;

    @BindView(R.id.tv_option_title)
    public TextView tvOptionTitle;

    private SearchTradeAdapter<TradeCoinInfo> adapter;
    /**
     * Last non-empty keyword, read by onLoad for every page. Clearing the keyword leaves it
     * unchanged, and it stays null until the first search.
     */
    private String searchKeyword;
    private TradeCoinRepository coinRepository;
    /**
     * Holds only search requests, so an empty keyword can cancel them. clear() rather than
     * dispose() keeps the container usable for later searches.
     */
    private final CompositeDisposable searchCalls = new CompositeDisposable();


    public static SearchTradeCoinFragment newInstance() {
        return new SearchTradeCoinFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_search_trade_coin, container, false);

    }


    @Override
    public ViewConfig createViewModel() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        adapter = new SearchTradeAdapter<>(mContext, 1);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        // Starts with load-more finished and its footer hidden, so no paging happens until a
        // search runs.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void initEvents() {
        // Created here because loadTradeCoins, two lines below, needs it; initEvents also relies
        // on the adapter built in initView.
        coinRepository = new TradeCoinRepository();
        recyclerView.setonCommonRefreshListener(this);
        loadTradeCoins();

        // Scoped to the activity, so a keyword set elsewhere in that activity reaches this
        // fragment; changes are delivered only while this fragment is active.
        InputViewModel inputViewModel = ViewModelProviders.of(getActivity()).get(InputViewModel.class);
        inputViewModel.getSearchKeyword().observe(this,
                searchKeyword -> {
                    applySearchKeyword(searchKeyword);
                });
        // Retry reruns the current search through refresh; reload opens the network switch screen.
        contentLayout.setOnReloadListener(new ContentLayout.OnReloadListener() {
            @Override
            public void onRetry() {
                recyclerView.refresh();
            }

            @Override
            public void onReload() {
                openNetworkSwitch();
            }
        });
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity());
    }

    // Searches for the keyword, or shows the default coin list again when the keyword is empty.
    private void applySearchKeyword(String searchKeyword) {
        // TextUtils.isEmpty treats null and "" alike, so both restore the default list.
        if (!TextUtils.isEmpty(searchKeyword)) {
            contentLayout.setViewLayer(ContentLayout.LAYER_LOADING);
            this.searchKeyword = searchKeyword;
            recyclerView.refresh();
        } else {
            // No search still on its way, for this keyword or an earlier one, may overtake the
            // default list.
            searchCalls.clear();
            loadTradeCoins();
        }
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = this::onItemClick;

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TradeCoinInfo searchCoinResult = (TradeCoinInfo) baseQuickAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("option", searchCoinResult);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void loadTradeCoins() {
        // Not added to searchCalls, so clearing a search never cancels the default list; the
        // lifecycle binding ends the request with the fragment.
        coinRepository.getTradeCoins()
                .compose(RxLifecycle.bindLifecycle(this))
                .subscribe(new DataObserver<List<TradeCoinInfo>>() {
                    @Override
                    public void onSuccess(List<TradeCoinInfo> content) {
                        // The default list takes the place of a search's empty or loading layer.
                        contentLayout.setViewLayer(ContentLayout.LAYER_CONTENT);
                        tvOptionTitle.setVisibility(DensityUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                        adapter.setNewData(content);
                        // The default list is not paged, so load-more is ended at once.
                        adapter.loadMoreEnd();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadMore();
    }

    @Override
    public void onLoad(int page, int pageSize) {

        // Added to searchCalls so applySearchKeyword can cancel it when the keyword is cleared.
        searchCalls.add(CoinApi.getInstance()
                .searchCoins(searchKeyword, page, pageSize, 0, -1, 0)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycle.bindLifecycle(this))
                .subscribeWith(new PagingObserver<Paging<CoinMarketListItem>>(contentLayout) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(Paging<CoinMarketListItem> listPaging) {
                        List<TradeCoinInfo> tradeCoinInfos = convertCoins(listPaging.getList());
                        tvOptionTitle.setVisibility(View.GONE);
                        // Page 1 replaces the list and later pages append. An empty first page
                        // shows the empty layer and leaves the old data in place.
                        if (page == 1) {

                            if (DensityUtils.isEmpty(tradeCoinInfos)) {
                                showEmpty();
                            } else {
                                adapter.setNewData(tradeCoinInfos);
                            }

                        } else {
                            adapter.addData(tradeCoinInfos);
                        }

                        // A short page ends paging. With pageSize 20, a page of 20 allows another
                        // request, while a page of 7 ends it; a final page of exactly 20 costs one
                        // extra request that returns 0 items.
                        if (tradeCoinInfos.size() < pageSize) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }


                    }
                }));

    }

    /**
     * Builds a new TradeCoinInfo list from the market items, copying code, logo, name and symbol,
     * and fills nativename with the name as well; an empty input gives an empty list.
     */
    private List<TradeCoinInfo> convertCoins(List<CoinMarketListItem> coins) {
        List<TradeCoinInfo> tradeCoinInfos = new ArrayList<>();
        for (CoinMarketListItem coin : coins) {
            TradeCoinInfo tradeCoinInfo = new TradeCoinInfo();
            tradeCoinInfo.setCode(coin.getCode());
            tradeCoinInfo.setLogo(coin.getLogo());
            tradeCoinInfo.setName(coin.getName());
            tradeCoinInfo.setNativename(coin.getName());
            tradeCoinInfo.setSymbol(coin.getSymbol());
            tradeCoinInfos.add(tradeCoinInfo);
        }
        return tradeCoinInfos;
    }
}
