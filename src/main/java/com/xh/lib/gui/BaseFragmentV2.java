/*
 * Base fragment that inflates a layout chosen by the subclass, picks up an optional title view and
 * content layout from it, and starts loading content based on network connectivity. When a content
 * layout exists, it shows a no-network layer or calls reloadContent, and installs a listener whose
 * retry repeats that check and whose reload forwards to onReload. Subclasses annotated with
 * UseEventBus are registered on the default EventBus in onCreateView and unregistered in
 * onDestroyView. findCachedView memoizes view lookups by id in a map that onDestroyView clears.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.vp.IContentView;

import java.util.HashMap;

import com.dorbedex.R;

import common.base.App.util.DensityUtils;
import common.base.App.util.InjectUtils;
import common.lib.app.App;
import common.lib.app.content.ContentHolder;
import common.lib.app.util.ToastUtils;
import common.lib.app.util.UseEventBus;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragmentV2 extends Fragment implements IContentView {
    /**
     *上下文
     */
    @Nullable
    private Context hostContext;
    /**
     *是否可以见
     */
    private boolean visibleToUser;
    /**
     *根视图
     */
    @Nullable
    private View rootView;

    @Nullable
    private BaseTitle baseTitle;
    /**
     *内容
     */
    @Nullable
    private ContentLayout contentLayout;
    /**
     *初始Title
     */
    private void initTitle() {
        // Called only after onCreateView has checked rootView for null; baseTitle stays null when
        // the layout has no view with this id.
        baseTitle = rootView.findViewById(R.id.base_title);
    }

    @Override
    @Nullable
    public ContentHolder getContent() {
        return contentLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view is inflated, so injected members are ready
        // when onCreateView calls reloadContent.
        InjectUtils.inject(App.getInstance(), this);
        // The host activity is captured once here and changes afterwards only through
        // setHostContext.
        hostContext = getActivity();
    }


    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

        // Registration runs only for subclasses annotated with UseEventBus, once each time the
        // view is created.
        if (getClass().isAnnotationPresent(UseEventBus.class)){
            EventBus.getDefault().register(this);
        }
        if (rootView != null) {
            initTitle();
            contentLayout = rootView.findViewById(R.id.content_layout);

            if (contentLayout != null) {
                // Without a network, only the no-network layer is shown and reloadContent is
                // skipped until a retry succeeds.
                if (!DensityUtils.isNetworkConnected()) {
                    contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                } else {
                    reloadContent();
                }

                // A final local copy lets the anonymous listener capture the layout.
                final ContentLayout layout = contentLayout;
                if(layout != null){
                    layout.setOnReloadListener(new ContentLayout.OnReloadListener() {
                        @Override
                        public void onRetry() {
                            // A retry applies the same network check as the initial load.
                            if(!DensityUtils.isNetworkConnected()){
                                layout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                            }else{
                                reloadContent();
                            }
                        }

                        @Override
                        public void onReload() {
                            // The qualified call reaches the fragment's abstract onReload; an
                            // unqualified call would resolve to this listener method and call
                            // itself.
                            BaseFragmentV2.this.onReload();
                        }
                    });
                }
            }else{
                // Without a content layout, content loads whatever the network state.
                reloadContent();
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getRootView returns null, and clearViewCache drops views found in the
        // destroyed hierarchy.
        rootView = null;
        clearViewCache();
        // Paired with the registration in onCreateView, so the next view can register again.
        if (getClass().isAnnotationPresent(UseEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showToast(@Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showToast(int msg) {
        ToastUtils.showToast(msg);
    }

    @Nullable
    public final BaseTitle getBaseTitle() {
        return baseTitle;
    }

    @Nullable
    public final ContentLayout getContentLayout() {
        return contentLayout;
    }

    @Nullable
    public final Context getHostContext() {
        return hostContext;
    }

    @Nullable
    public final View getRootView() {
        return rootView;
    }

    /**
     * Only setVisibleToUser changes this flag; no lifecycle method here updates it.
     */
    public final boolean isVisibleToUser() {
        return visibleToUser;
    }

    public final void setBaseTitle(@Nullable BaseTitle title) {
        baseTitle = title;
    }

    public final void setContentLayout(@Nullable ContentLayout layout) {
        contentLayout = layout;
    }

    public final void setHostContext(@Nullable Context context) {
        hostContext = context;
    }

    public final void setRootView(@Nullable View view) {
        rootView = view;
    }

    public final void setVisibleToUser(boolean visible) {
        visibleToUser = visible;
    }

    public abstract int getLayoutId();

    /**
     * Both showTitle overloads do nothing when the layout has no title view.
     */
    public void showTitle(@Nullable String title) {
        if (baseTitle != null) {
            baseTitle.setTitle(title);
        }
    }

    public void showTitle(int title) {
        if (baseTitle != null) {
            baseTitle.setTitle(title);
        }
    }

    public abstract void reloadContent();

    public abstract void onReload();

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();

        }
    }

    /**
     * Returns the view with this id in the fragment's current view, or null if there is no view
     * yet. For example, the first lookup of an id calls findViewById and stores the result; later
     * lookups return the stored view. A null result is also stored, but because get then returns
     * null, the next call searches again.
     */
    public View findCachedView(int id) {

        if (viewCache == null) {
            viewCache = new HashMap();

        }

        View view = (View) viewCache.get(id);
        if (view == null) {

            view = getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Raw map from boxed int ids to views; it is created lazily by findCachedView, so
     * clearViewCache checks it for null.
     */
    private HashMap viewCache;

}
