/*
 * Base activity that inflates a data-binding layout, creates the view model named by the
 * subclass's second type argument, and runs a fixed setup sequence in onCreate before it either
 * loads data or shows a no-network layer. Subclasses supply the layout id and the initView,
 * initListener, loadData and onRetry hooks. An optional content layout with id view_content drives
 * the reload and error layers and is returned by getContent. Lifecycle overrides track the resumed
 * state, report page start and end to MobclickAgent, pair event bus registration for annotated
 * subclasses, and clear input method view references on destroy.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.xh.lib.httplib.entity.BaseViewModel;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.vp.IContentView;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import pub.devrel.easypermissions.EasyPermissions;

import common.lib.app.App;
import com.dorbedex.R;
import common.lib.app.content.ContentHolder;
import common.lib.app.manager.AppManager;
import common.lib.app.util.ApplicationInit;
import common.base.App.util.DensityUtils;
import common.lib.app.util.LocaleHelper;
import common.lib.app.util.StatusBarUtils;
import common.lib.app.util.ToastUtils;
import common.lib.app.util.UseEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BindingBaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IContentView {
    /**
     * 获取当前context
     */
    public Context context;
    /**
     * Set true in onResume and false in onPause.
     */
    public boolean isResumed;
    /**
     * Assigned in setContentView, so it is null until the layout from getLayoutId is inflated.
     */
    public B binding;
    /**
     * Assigned in initViewModel, which runs after initView and initListener, so it is null inside
     * those hooks and first usable in loadData.
     */
    public VM viewModel;

    /**
     * Looked up by id view_title and stays null when the layout has no such view; the title
     * setters check for that.
     */
    public BaseTitle titleBar;
    /**
     * Looked up by id view_content; when null, onCreate calls loadData directly with no network
     * check.
     */
    public ContentLayout contentLayout;
    /**
     * 为true时页面保持屏幕常亮
     */
    public static boolean secureWindow = false;

    /**
     * Reads the static secureWindow, so one setting applies to every subclass at the moment
     * onCreate or onDestroy runs.
     */
    private void setSecureFlag() {
        if (secureWindow) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void clearSecureFlag() {
        if (secureWindow) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The subclass must directly extend this class with concrete type arguments, otherwise the
     * ParameterizedType cast fails; for example, extending
     * BindingBaseActivity<ActivityLoginBinding, LoginViewModel> gives index 1 = LoginViewModel.
     */
    private void initViewModel() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass != null) {
            Class<VM> vmClass = (Class<VM>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vmClass);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationInit.init(App.getInstance(), this);
        // Must be set before setContentView, because the override inflates through
        // LayoutInflater.from(context).
        this.context = this;

        setSecureFlag();
        // Runs before any view exists, so findViewById there returns null.
        onPreInit();
        setContentView(getLayoutId());
        contentLayout = findViewById(R.id.view_content);
        if (contentLayout != null) {
            contentLayout.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onRetry() {
                    BindingBaseActivity.this.onRetry();
                }

                @Override
                public void onReload() {
                    // A reload checks the network again and shows the no-network layer rather than
                    // calling loadData while offline.
                    if (!DensityUtils.isNetworkConnected()) {
                        contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                    } else{
                        loadData();
                    }
                }
            });
        }
        // Order matters: views and listeners are set up before the view model exists, and data
        // loads last.
        registerEventBus();
        initTitle();
        initView();
        initListener();
        initViewModel();
        if (contentLayout != null) {
            if (!DensityUtils.isNetworkConnected()) {
                contentLayout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
            } else{
                loadData();
            }
        } else {
            loadData();
        }
    }

    /**
     * 在setContentView之前调用
     */
    public void onPreInit() {

    }


    private void registerEventBus() {
        // Only subclasses annotated with UseEventBus are registered; onDestroy applies the same
        // check so register and unregister stay paired.
        if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initTitle() {
        titleBar = findViewById(R.id.view_title);
    }

    /**
     * 取得layoutId
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    public abstract void initListener();

    public abstract void onRetry();

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent and no attach, then hands the root to the superclass so the
        // binding root becomes the whole content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResID, null, false);
        // Lets LiveData used in the layout's binding expressions update the views while this
        // activity is active.
        binding.setLifecycleOwner(this);
        super.setContentView(binding.getRoot());
        // Runs on every setContentView call, after the content is in place.
        initStatusBar();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // The simple class name serves as the page name, so start and end events pair by that
        // name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy so that input method references to this activity's views are
        // dropped.
        fixInputMethodLeak(this);
        clearSecureFlag();
        unregisterEventBus();
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 修复InputMethodManager持有View导致的内存泄漏问题
     */
    public static void fixInputMethodLeak(Context destContext) {
        // Both a null context and a missing input method service end the method without effect.
        if (destContext == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) destContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        // Each name is looked up on the runtime InputMethodManager class; when a field is absent,
        // the exception is caught and printed and the next name is tried.
        String[] viewArr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field;
        Object fieldObj;
        for (String view : viewArr) {
            try {
                field = inputMethodManager.getClass().getDeclaredField(view);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                fieldObj = field.get(inputMethodManager);
                if (fieldObj != null && fieldObj instanceof View) {
                    View fieldView = (View) fieldObj;
                    // Only views that belong to destContext are cleared; the first view belonging
                    // to another context stops the loop, so later names are not checked.
                    if (fieldView.getContext() == destContext) {
                        field.set(inputMethodManager, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        StatusBarUtils.setTransparent(this);
        // The status bar stays transparent except when night mode is forced on globally, where it
        // takes colorPrimaryDark.
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwards results to EasyPermissions with this activity as the receiver, without calling
        // the superclass.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void setTitle(int resId) {
        if (titleBar != null) {
            titleBar.setTitle(resId);
            // Asks the title text view to lay out again after its text changes.
            titleBar.findViewById(R.id.tv_title).requestLayout();
        }
    }

    public void setTitleText(String text) {
        if (titleBar != null) {
            titleBar.setTitle(text);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleHelper before the activity uses it, so resources
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps only uiMode from the incoming override and copies every other setting from the
        // base context's resources; an override with night uiMode therefore keeps the base locale
        // and font scale.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }


    @Override
    public void showToast(String toast) {
        ToastUtils.showToast(toast);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }


    /********************
     * IContentView 补充方法
     *******************/
    @Override
    public ContentHolder getContent() {
        // Null when the layout has no view_content, so callers such as NewContentObserver need a
        // layout that has one.
        return contentLayout;
    }
}
