/*
 * Base activity that runs a fixed setup sequence in onCreate and leaves layout, presenter, views,
 * listeners and data loading to subclasses. It binds the layout's optional back button, title text
 * and ContentLayout. The ContentLayout's retry either shows a no-network layer or calls loadData
 * again. Each lifecycle callback is passed on to an optional LifecyclePresenter. The activity
 * registers with the event manager for its lifetime, reports pause and resume to the analytics
 * agent, and sends permission results through EasyPermissions to its own grant and deny hooks.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.vp.IContentView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import com.dorbedex.R;

import common.core.App.event.EventManager;
import common.core.App.mvp.LifecyclePresenter;
import common.base.App.util.DensityUtils;
import common.lib.app.manager.AppManager;
import common.lib.app.util.LocaleHelper;
import common.lib.app.util.ToastUtils;

public abstract class BaseFragmentActivity<P extends IPresenter> extends FragmentActivity implements EasyPermissions.PermissionCallbacks, IContentView {

    /**
     * Built by createPresenter during onCreate and started right away, so it is null until then.
     */
    public P presenter;
    /**
     * Optional receiver of lifecycle callbacks; every forwarding call checks for null, so leaving
     * it unset is allowed.
     */
    public LifecyclePresenter basePresenter;
    public Context context;

    private Unbinder unbinder;
    public ContentLayout contentLayout;
    public ImageView backButton;
    public TextView titleView;

    /**
     * Tracks whether the activity is between onResume and onPause; it is updated before
     * onResumeStateChanged runs, so the hook can read it.
     */
    public boolean resumed = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale wrapper is applied before super so the activity and its resources use the
        // wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a basePresenter set before this point gets onCreate; one set later through
        // setBasePresenter still gets the callbacks that follow.
        if (basePresenter != null) {
            basePresenter.onCreate(savedInstanceState);
        }
        EventManager.getInstance().register(this);
        // The layout must be inflated before ButterKnife.bind and the findViewById lookups below,
        // or they find no views.
        setContentView(getLayoutId());
        AppManager.getInstance().addActivity(this);
        unbinder = ButterKnife.bind(this);

        contentLayout = findViewById(R.id.content_layout);
        if (contentLayout != null) {
            contentLayout.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onRetry() {
                    if (!DensityUtils.isNetworkConnected()) {
                        contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                    } else {
                        loadData();
                    }
                }

                @Override
                public void onReload() {
                    BaseFragmentActivity.this.onReload();
                }
            });
        }

        // Views are bound and the presenter is built and started before initView, initListener and
        // loadData, so subclass code in those hooks can use both.
        initViews();
        context = this;
        presenter = createPresenter();
        if (presenter != null) {
            presenter.start();
        }

        initView();
        initListener();
        loadData();
    }

    /**
     * 在setContentView之后调用，用于初始化View
     */
    public abstract void initView();

    /**
     * 在调用initView之后调用，用于绑定事件
     */
    public abstract void initListener();

    /**
     * 在 initView 和 initListener之后调用，加载数据的动作在这里执行
     */
    public abstract void loadData();

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        if (backButton != null) {
            // The view's back button does the same as the system back key.
            backButton.setOnClickListener(v -> onBackClick(v));
        }

        titleView = findViewById(R.id.tv_title);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * ContentLayout触发重新加载时调用
     */
    public abstract void onReload();

    /**
     * 在此函数中创建Presenter
     */
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
        EventManager.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        onResumeStateChanged(false);
        MobclickAgent.onPause(this);
        if (basePresenter != null) {
            basePresenter.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Super is not called here; EasyPermissions reads the result and calls
        // onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (basePresenter != null) {
            basePresenter.onRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        onResumeStateChanged(true);
        MobclickAgent.onResume(this);
        if (basePresenter != null) {
            basePresenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (basePresenter != null) {
            basePresenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (basePresenter != null) {
            basePresenter.onStop();
        }
    }

    /**
     * Empty hook, called on every resume and pause after the resumed flag is updated.
     */
    public void onResumeStateChanged(boolean isResumed) {

    }

    public abstract int getLayoutId();

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public common.lib.app.content.ContentHolder getContent() {
        // Null when the layout has no content_layout view.
        return contentLayout;
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(int resID) {
        // Does nothing when the layout has no tv_title view; an unknown resID makes getString
        // throw Resources.NotFoundException.
        if (titleView != null) {
            titleView.setText(getResources().getString(resID));
        }
    }

    /**
     * 显示Toast
     */
    @Override
    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    /**
     * 显示toast
     */
    @Override
    public void showToast(int redId) {
        ToastUtils.showToast(redId);
    }

    /**
     * 设置BasePresenter。此方法可使得View层交由Presenter在onCreate等函数中统一管理。
     *
     * @param presenter Presenter实例
     */
    public void setBasePresenter(LifecyclePresenter presenter) {
        this.basePresenter = presenter;
    }

    /**
     * 设置标题栏
     *
     * @param text 标题栏字符串
     */
    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }
}
