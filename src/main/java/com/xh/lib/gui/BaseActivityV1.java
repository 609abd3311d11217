/*
 * Base activity for view-binding screens: its onCreate fixes the order of the hooks that
 * subclasses fill in, and it reports each screen's start and end to MobclickAgent. The binding,
 * title bar and content layout found in onCreate are kept in fields and handed out by the getters.
 * The title bar and content layout are null when the layout lacks their id.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.umeng.analytics.MobclickAgent;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

import common.base.App.util.DensityUtils;
import common.lib.app.util.LocaleHelper;

/**
 * Base of the view-binding screens: inflates the binding named by the type argument, finds the
 * optional title bar (R.id.base_title) and content layout (R.id.content_layout), then runs
 * parseIntent, initView, initListeners, initObservers, loadData (or the no-network layer when
 * offline and the page has a content layout) and onAfterInit. The content layout's retry loads
 * again; its reload opens the network switch.
 */
public abstract class BaseActivityV1<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;
    private Context activityContext;
    private BaseTitle titleBar;
    private ContentLayout contentLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        // Runs before inflation, so it must not touch views or the binding, which is still null.
        parseIntent();
        // The binding class comes from the subclass's type argument; with the null parent, nothing
        // is attached until setContentView.
        binding = ViewBindings.inflate(this, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        titleBar = findViewById(R.id.base_title);
        contentLayout = findViewById(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setOnReloadListener(new BaseActivityV1Listener(contentLayout, this));
        }
        initView();
        initListeners();
        initObservers();
        // Only a page with a content layout gets the offline check: without one, loadData runs
        // even with no network. onAfterInit runs in both cases.
        if (contentLayout != null && !DensityUtils.isNetworkConnected()) {
            contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
        } else {
            loadData();
        }
        onAfterInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the runtime subclass's simple name, so each screen is tracked on its
        // own.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearViewCache();
    }

    /** Reads the starting intent, before the layout exists. */
    public void parseIntent() {
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void initObservers() {
    }

    /** Loads the page's data: on start, and on the content layout's retry when online. */
    public void loadData() {
    }

    public void onAfterInit() {
    }

    /** Opens the screen that switches the API node: the no-network layer's reload. */
    public void openNetworkSwitch() {
    }

    public View findCachedView(int id) {
        // No caching happens here: each call is a plain findViewById.
        return findViewById(id);
    }

    public void clearViewCache() {
    }

    public VB getBinding() {
        return binding;
    }

    public Context getActivityContext() {
        return activityContext;
    }

    public BaseTitle getTitleBar() {
        return titleBar;
    }

    public ContentLayout getContentLayout() {
        return contentLayout;
    }

    public void setContentLayout(ContentLayout contentLayout) {
        // Only swaps the reference: the new layout gets no reload listener, and the offline check
        // in onCreate has already run.
        this.contentLayout = contentLayout;
    }
}
