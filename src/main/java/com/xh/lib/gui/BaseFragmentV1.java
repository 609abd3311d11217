/*
 * Base fragment for view-binding pages: onCreateView only inflates the binding. onViewCreated
 * finds the title bar and content layout and installs the reload listener once the view exists. As
 * in the ButterKnife base, the loaded flag makes data load on the first onResume after each view
 * creation, through loadChecked, which the error layer's retry also uses. The fields are private
 * and read through getters.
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
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

import common.base.App.util.DensityUtils;

/**
 * Base of the view-binding fragments: inflates the binding named by the type argument and finds
 * the optional title bar (R.id.base_title) and content layout (R.id.content_layout). Data loads
 * lazily, the first time the fragment resumes (loadData, or the no-network layer when offline);
 * the content layout's retry loads again, its reload opens the network switch.
 */
public abstract class BaseFragmentV1<VB extends ViewBinding> extends Fragment {
    private VB binding;
    private Context mContext;
    private BaseTitle titleBar;
    private ContentLayout contentLayout;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container serves only for layout parameters: ViewBindings inflates with
        // attachToParent false, and the fragment manager attaches the root.
        binding = ViewBindings.inflate(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the view has no base_title; getTitleBar then returns null.
        titleBar = view.findViewById(R.id.base_title);
        contentLayout = view instanceof ContentLayout ? (ContentLayout) view : view.findViewById(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onRetry() {
                    loadChecked();
                }

                @Override
                public void onReload() {
                    openNetworkSwitch();
                }
            });
        }
        // Cleared whenever a new view is created, so a rebuilt view loads on its next resume.
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the view is created loads; later resumes skip it.
        if (!loaded) {
            loaded = true;
            loadChecked();
        }
    }

    private void loadChecked() {
        // Without a content layout, loadData runs even when offline.
        if (contentLayout != null && !DensityUtils.isNetworkConnected()) {
            contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /** Loads the fragment's data: on its first resume, and on the content layout's retry. */
    public void loadData() {
    }

    /** Opens the screen that switches the API node: the no-network layer's reload. */
    public void openNetworkSwitch() {
    }

    public View findCachedView(int id) {
        // getView is null before onCreateView returns and after onDestroyView, so lookups at those
        // times return null.
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    public void clearViewCache() {
    }

    public VB getBinding() {
        return binding;
    }

    public Context getMContext() {
        return mContext;
    }

    public BaseTitle getTitleBar() {
        return titleBar;
    }

    public ContentLayout getContentLayout() {
        return contentLayout;
    }

    @Nullable
    public View getRootView() {
        return getView();
    }
}
