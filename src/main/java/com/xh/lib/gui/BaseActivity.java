/*
 * Base activity that wraps its context with LocaleHelper before anything reads resources. In
 * onCreate it sets the layout, binds the ButterKnife fields and builds the presenter before the
 * subclass hooks run. The Unbinder returned by the bind call is the only state kept for teardown,
 * and onDestroy releases it.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.App.base.BasePresenter;
import common.lib.app.util.LocaleHelper;

/**
 * Base of the MVP screens with ButterKnife: sets getLayoutId(), binds the screen's @BindView
 * fields, creates the presenter, then runs initData and initListeners in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public BasePresenter presenter;
    private Unbinder unbinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks the fields up in the layout
        // just set.
        unbinder = ButterKnife.bind(this);
        // Made before initData, so initData may use presenter; it stays null when createPresenter
        // returns null.
        presenter = createPresenter();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    /** The screen's presenter, or null for a screen without one. */
    public abstract BasePresenter createPresenter();

    public abstract void initData();

    /** Loads the screen's data again. */
    public abstract void onDataRefresh();

    public void initListeners() {
    }

    /** Opens the screen that switches the API node. */
    public void openNetworkSettings() {
    }
}
