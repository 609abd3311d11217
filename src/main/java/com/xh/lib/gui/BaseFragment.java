/*
 * Base fragment for ButterKnife views that fits IContentView: toasts go through ToastUtils, and
 * getContent hands the content layout to code that drives its layers. The loaded flag ties data
 * loading to the first onResume after each view creation rather than to onCreateView. loadChecked
 * is the single gate that picks loadData or the no-network layer, shared by that first resume and
 * the error layer's retry.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorbedex.R;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.vp.IContentView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import common.base.App.util.DensityUtils;
import common.lib.app.content.ContentHolder;
import common.lib.app.util.ToastUtils;

/**
 * Base of the ButterKnife fragments: createContentView gives the view, ButterKnife binds it, the
 * optional content layout (R.id.content_layout, or the view itself) is found, then
 * createViewModel, readArguments, initView and initEvents run. Data loads lazily, the first time
 * the fragment resumes (loadData, or the no-network layer when offline); the content layout's
 * retry loads again, its reload opens the network switch.
 */
public abstract class BaseFragment extends Fragment implements IContentView {
    public Context mContext;
    public ContentLayout contentLayout;
    /** The list a list page's adapter shows. */
    public List dataList = new ArrayList();
    private Unbinder unbinder;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach, so it is set before onCreateView and the hooks it calls.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        // When the root itself is a ContentLayout it is used; otherwise a null lookup leaves
        // onEmpty, showEmpty and getContent with no layout to act on.
        contentLayout = view instanceof ContentLayout ? (ContentLayout) view : view.findViewById(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onRetry() {
                    // Retry goes through loadChecked, so tapping the error layer while offline
                    // moves to the no-network layer instead of loading.
                    loadChecked();
                }

                @Override
                public void onReload() {
                    openNetworkSwitch();
                }
            });
        }
        createViewModel();
        readArguments();
        initView();
        initEvents();
        // Reset on each view creation: after the view is destroyed and rebuilt, such as on return
        // from the back stack, the next resume loads again.
        loaded = false;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, for example after returning from another screen, find loaded true and
        // skip loading.
        if (!loaded) {
            loaded = true;
            loadChecked();
        }
    }

    private void loadChecked() {
        // Without a content layout the network is not checked and loadData always runs.
        if (contentLayout != null && !DensityUtils.isNetworkConnected()) {
            contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so the check covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /** The fragment's model or presenter, made before the views are set up; none by default. */
    public Object createViewModel() {
        return null;
    }

    public void readArguments() {
    }

    public void initView() {
    }

    public void initEvents() {
    }

    /** Loads the fragment's data: on its first resume, and on the content layout's retry. */
    public void loadData() {
    }

    /** The data came back empty: the content layout shows its empty layer. */
    public void onEmpty() {
        if (contentLayout != null) {
            contentLayout.setViewLayer(ContentLayout.LAYER_EMPTY);
        }
    }

    /** Opens the screen that switches the API node: the no-network layer's reload. */
    public void openNetworkSwitch() {
    }

    /** Shows the content layout's empty layer. */
    public void showEmpty() {
        if (contentLayout != null) {
            contentLayout.setViewLayer(ContentLayout.LAYER_EMPTY);
        }
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    @Override
    public ContentHolder getContent() {
        // ContentLayout implements ContentHolder, so it is returned as is; the result is null when
        // the view has no content layout.
        return contentLayout;
    }
}
