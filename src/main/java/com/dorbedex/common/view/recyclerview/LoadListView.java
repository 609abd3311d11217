/*
 * A RecyclerView with its own vertical LinearLayoutManager. It keeps a page counter and reports
 * each load request to one OnLoadListener. The listener fetches the data; the view only tracks
 * which page was asked for. refresh resets the counter to 1, and loadMore raises it before asking.
 * So getPage gives the page last requested, whether or not it has arrived.
 */
package com.dorbedex.common.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paged list: refresh asks its listener for page 1, loadMore for the page after the last one
 * asked for, each with the page size. An optional "to top" button shows once the list is
 * scrolled away from its start and scrolls back when tapped.
 */
public class LoadListView extends RecyclerView {
    public interface OnLoadListener {
        void onLoad(int page, int pageSize);
    }

    public static final int DEFAULT_PAGE_SIZE = 20;

    private OnLoadListener listener;
    private int page = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;

    public LoadListView(@NonNull Context context) {
        this(context, null);
    }

    public LoadListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * A later call replaces the earlier listener. With null, refresh and loadMore still move the
     * counter but ask no one.
     */
    public void setonCommonRefreshListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        page = 1;
        if (listener != null) {
            listener.onLoad(page, pageSize);
        }
    }

    /** Loads the next page. */
    public void loadMore() {
        // The counter moves even when no listener is set, e.g. refresh and then two loadMore calls
        // ask for pages 1, 2 and 3.
        page++;
        if (listener != null) {
            listener.onLoad(page, pageSize);
        }
    }

    public void setNavToTopEnable(final ImageView toTop) {
        toTop.setVisibility(View.GONE);
        toTop.setOnClickListener(v -> scrollToPosition(0));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The button shows once the list has scrolled more than one view height from its
                // start, e.g. a 1300 px offset in a 1200 px tall list. scrollToPosition(0) jumps
                // back without animation.
                toTop.setVisibility(recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
