/*
 * Frame that swaps a page between loading, content, empty, error and no-network views it builds
 * itself; the page's own children from the layout count as content. setViewLayer is the one place
 * that sets their visibility and records currentLayer, and setCurrentState maps view-model state
 * codes onto it. The loading overlay is separate from the layers: only showLoading and hideLoading
 * change it, so it can cover any layer. Taps on the error and no-network views go to the single
 * OnReloadListener.
 */
package com.xh.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbedex.R;

import common.lib.app.content.ContentHolder;

/**
 * Wraps a page's content and shows one layer at a time: 0 loading, 1 content (the children from
 * the layout), 2 empty, 3 error (tap: onRetry), 4 no network (tap: onReload). A loading overlay
 * can stand over any layer while an operation runs.
 */
public class ContentLayout extends FrameLayout implements ContentHolder {
    public static final int LAYER_LOADING = 0;
    public static final int LAYER_CONTENT = 1;
    public static final int LAYER_EMPTY = 2;
    public static final int LAYER_ERROR = 3;
    public static final int LAYER_NO_NETWORK = 4;

    /** The two taps a page answers: retry after an error, reload from the no-network layer. */
    public interface OnReloadListener {
        void onRetry();

        void onReload();
    }

    private final View loadingView;
    private final TextView emptyMainView;
    private View emptyView;
    private final TextView errorView;
    private final TextView noNetworkView;
    private final View loadingOverlay;
    private OnReloadListener listener;
    /**
     * Content until changed; onFinishInflate applies it once the layout's children exist.
     */
    private int currentLayer = LAYER_CONTENT;

    public ContentLayout(Context context) {
        this(context, null);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = centered(new ProgressBar(context));
        emptyMainView = message(R.string.content_empty);
        // emptyView is the view that setEmptyView replaces; emptyMainView keeps the default text
        // view.
        emptyView = emptyMainView;
        errorView = message(R.string.content_error);
        errorView.setOnClickListener(v -> {
            // With no listener set, taps on the error and no-network views are ignored.
            if (listener != null) {
                listener.onRetry();
            }
        });
        noNetworkView = message(R.string.content_no_network);
        noNetworkView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReload();
            }
        });
        loadingOverlay = centered(new ProgressBar(context));
        // Clickable, so it takes the touches while visible and the views beneath cannot be tapped.
        loadingOverlay.setClickable(true);
        // Added in the constructor, so these five views are children 0 to 4 before inflation
        // appends the layout's own children.
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
        addView(noNetworkView);
        addView(loadingOverlay);
    }

    private View centered(View view) {
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setVisibility(GONE);
        return view;
    }

    private TextView message(int text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the layout's children come after the layers: keep the overlay on top of them
        loadingOverlay.bringToFront();
        setViewLayer(currentLayer);
    }

    @Override
    public void setViewLayer(int layer) {
        // Example: setViewLayer(LAYER_EMPTY) hides the content children and the loading, error and
        // no-network views, and shows emptyView. A value outside 0 to 4, such as 7, hides all of
        // them.
        currentLayer = layer;
        // every child that is not one of the layers below is the page's content
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Compared by identity against the current emptyView, so a view put in by setEmptyView
            // is treated as a layer, not as content.
            if (view != loadingView && view != emptyView && view != errorView && view != noNetworkView && view != loadingOverlay) {
                view.setVisibility(layer == LAYER_CONTENT ? VISIBLE : GONE);
            }
        }
        // The overlay is left as it is, so an operation's spinner stays over a layer change.
        loadingView.setVisibility(layer == LAYER_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(layer == LAYER_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(layer == LAYER_ERROR ? VISIBLE : GONE);
        noNetworkView.setVisibility(layer == LAYER_NO_NETWORK ? VISIBLE : GONE);
    }

    @Override
    public int getCurrentLayer() {
        return currentLayer;
    }

    /**
     * Follows a view model's layerState: 100 loading, 101 content, 102 empty, 106 error; 103
     * shows the loading overlay while an operation runs, 104 and 105 hide it.
     */
    public void setCurrentState(int state) {
        // Any other code, such as 107, changes nothing; 103 to 105 act at once, with no delay.
        switch (state) {
            case 100:
                setViewLayer(LAYER_LOADING);
                break;
            case 101:
                setViewLayer(LAYER_CONTENT);
                break;
            case 102:
                setViewLayer(LAYER_EMPTY);
                break;
            case 103:
                showLoading(0);
                break;
            case 104:
            case 105:
                hideLoading(0);
                break;
            case 106:
                setViewLayer(LAYER_ERROR);
                break;
            default:
                break;
        }
    }

    /** Shows the loading overlay after delay milliseconds (0: at once). */
    public void showLoading(int delay) {
        if (delay > 0) {
            // Posted on this view's message queue; it runs after delay milliseconds whatever
            // hideLoading did meanwhile.
            postDelayed(() -> loadingOverlay.setVisibility(VISIBLE), delay);
        } else {
            loadingOverlay.setVisibility(VISIBLE);
        }
    }

    public void hideLoading(int delay) {
        if (delay > 0) {
            postDelayed(() -> loadingOverlay.setVisibility(GONE), delay);
        } else {
            loadingOverlay.setVisibility(GONE);
        }
    }

    public boolean isLoading() {
        // Reflects the overlay only; the LAYER_LOADING layer does not count.
        return loadingOverlay.getVisibility() == VISIBLE;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
    }

    /** The text of the default empty layer. */
    public TextView getEmptyMainView() {
        return emptyMainView;
    }

    /** The empty layer's view: the default text or the page's own view. */
    public View getEmptyView() {
        return emptyView;
    }

    /** Puts a page's own view in place of the empty layer. */
    public void setEmptyView(View view) {
        // Example: with the default views the empty view is child 1, so the new view goes in at
        // index 1, below the error, no-network and overlay views in drawing order. If the old view
        // is not a child, the new one is only remembered, not added.
        int index = indexOfChild(emptyView);
        if (index >= 0) {
            removeViewAt(index);
            addView(view, index);
        }
        emptyView = view;
        // Reapplies the current layer so the new view gets the right visibility at once.
        setViewLayer(currentLayer);
    }
}
