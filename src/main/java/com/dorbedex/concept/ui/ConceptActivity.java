/*
 * Runs the concept screen for ConceptPresenter. initData reads the id, sets up the coin list and
 * starts the first load through onDataRefresh, which asks for the detail and coin page 1 together.
 * The activity keeps the page counter itself: replaceItems sets it to 1 and appendItems adds one.
 * The adapter's load-more request asks for page + 1. setHasMore tells the adapter whether to allow
 * another request or show its end footer. Retry and reload on the content layout both rerun
 * onDataRefresh.
 */
package com.dorbedex.concept.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.common.view.UpDownTextView;
import com.dorbedex.concept.contract.ConceptContract;
import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import app.concept.presenter.ConceptPresenter;
import app.core.App.base.BasePresenter;

/**
 * The detail screen of one concept, opened with its id and name (EXTRA_ID, EXTRA_NAME): the name
 * as title, the concept's description and its coins, PAGE_SIZE a page; the list's last row asks
 * for the next page while the presenter says there is more.
 */
public class ConceptActivity extends BaseActivity implements ConceptContract.View {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    public static final int PAGE_SIZE = 20;

    public ContentLayout content;
    public TextView detailView;
    public final CoinAdapter adapter = new CoinAdapter();
    private String id;
    /** The last page shown. */
    private int page;

    /**
     * initData reads back the EXTRA_ID and EXTRA_NAME extras. If the id is missing, getStringExtra
     * returns null and the presenter gets null.
     */
    public static void start(Context context, String id, String name) {
        context.startActivity(new Intent(context, ConceptActivity.class).putExtra(EXTRA_ID, id).putExtra(EXTRA_NAME, name));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_concept;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ConceptPresenter(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra(EXTRA_ID);
        ((BaseTitle) findViewById(R.id.toolbar)).setTitle(getIntent().getStringExtra(EXTRA_NAME));
        content = findViewById(R.id.content_layout);
        detailView = findViewById(R.id.tv_concept_detail);
        RecyclerView list = findViewById(R.id.rv_concept_coins);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(list);
        // page is read when the listener fires, not when it is set. So once appendItems has raised
        // page to 2, the next request asks for page 3.
        adapter.setOnLoadMoreListener(() -> presenter().loadCoins(id, page + 1, PAGE_SIZE), list);
        presenter().start();
        onDataRefresh();
    }

    @Override
    public void initListeners() {
        content.setOnReloadListener(new ContentLayout.OnReloadListener() {
            @Override
            public void onRetry() {
                onDataRefresh();
            }

            @Override
            public void onReload() {
                onDataRefresh();
            }
        });
    }

    @Override
    public void onDataRefresh() {
        presenter().loadDetail(id);
        // This always asks for page 1. The counter only drops back to 1 in replaceItems, so it
        // keeps its old value until that response arrives.
        presenter().loadCoins(id, 1, PAGE_SIZE);
    }

    private ConceptContract.Presenter presenter() {
        return (ConceptContract.Presenter) presenter;
    }

    @Override
    public ContentLayout getContent() {
        return content;
    }

    /** The first load shows the loading layer in place of the empty list. */
    @Override
    public void showLoading() {
        // Later loads, with rows already on screen, leave the layer alone, so paging and reloading
        // do not hide the list.
        if (adapter.getData().isEmpty()) {
            content.setViewLayer(ContentLayout.LAYER_LOADING);
        }
    }

    @Override
    public void replaceItems(List<ConceptItem.Coin> items) {
        page = 1;
        // The copy gives the adapter a list of its own for addData to grow, since the list passed
        // in may be read-only, such as the emptyList() default of ConceptItem.
        adapter.setNewData(new ArrayList<>(items));
    }

    @Override
    public void appendItems(List<ConceptItem.Coin> items) {
        // page counts answers, not requests. A request for page 3 that never gets here leaves page
        // at 2, so the next load-more asks for 3 again.
        page++;
        adapter.addData(items);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            // loadMoreComplete lets the adapter ask again when the last row shows. loadMoreEnd
            // stops asking and shows the end footer.
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showDetail(ConceptD detail) {
        detailView.setText(detail.getDescription());
    }

    /** A coin of the concept: its symbol and change. */
    public static class CoinAdapter extends BaseQuickAdapter<ConceptItem.Coin, BaseViewHolder> {
        /**
         * The row layout must hold tv_symbol and tv_change, and tv_change must be an
         * UpDownTextView for the cast in convert to hold.
         */
        CoinAdapter() {
            super(R.layout.item_concept_coin);
        }

        @Override
        protected void convert(BaseViewHolder holder, ConceptItem.Coin coin) {
            holder.setText(R.id.tv_symbol, coin.getSymbol());
            ((UpDownTextView) holder.getView(R.id.tv_change)).setStatus(coin.getChange_percent());
        }
    }
}
