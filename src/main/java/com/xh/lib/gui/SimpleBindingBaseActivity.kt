/*
 * Base activity for data-binding screens that also fits IContentView. onCreate runs app init and
 * creates the binding with this activity as lifecycle owner. It then sets up the optional content
 * layout with its reload listener, EventBus registration and the title bar, and calls initView,
 * initListeners and loadData in that order. Every setContentView also styles the status bar, the
 * base context is wrapped by LocaleHelper, and the override configuration keeps only its uiMode.
 * onResume and onPause report to MobclickAgent and track isResumed; onDestroy undoes the setup and
 * clears InputMethodManager's hold on this activity's views.
 */
package com.xh.lib.gui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.umeng.analytics.MobclickAgent
import com.xh.lib.view.BaseTitle
import com.xh.lib.view.ContentLayout
import com.xh.lib.vp.IContentView
import com.dorbedex.R
import common.base.App.util.DensityUtils
import common.lib.app.App
import common.lib.app.content.ContentHolder
import common.lib.app.manager.AppManager
import common.lib.app.util.ApplicationInit
import common.lib.app.util.LocaleHelper
import common.lib.app.util.StatusBarUtils
import common.lib.app.util.ToastUtils
import common.lib.app.util.UseEventBus
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Field

/** BindingBaseActivity's Kotlin form without a view model: a data-binding screen base. */
abstract class SimpleBindingBaseActivity<B : ViewDataBinding> : AppCompatActivity(), IContentView {

    /**
     * Assigned in onCreate by DataBindingUtil; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B
    protected lateinit var context: Context
    protected var contentLayout: ContentLayout? = null
    protected var baseTitle: BaseTitle? = null
    /**
     * Gates clearing FLAG_KEEP_SCREEN_ON; it is false by default, so the flag is cleared only when
     * a subclass sets it true.
     */
    var isVisibleToUser = false
    /**
     * Exposed as a plain public field; true from onResume until the next onPause.
     */
    @JvmField var isResumed = false

    abstract fun getLayoutId(): Int

    abstract fun initView()
    abstract fun loadData()
    abstract fun initListeners()
    /**
     * Called when the user taps the error layer, through the content layout's onRetry.
     */
    abstract fun onReloadData()
    fun setTitleText(title: String) {
        // Does nothing while there is no title bar: before initTitle runs in onCreate, or when the
        // layout has no xhtitle view.
        baseTitle ?.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationInit.init(App.getInstance(), this)
        context = this

        releaseKeepScreenOn()
        // Must run before initTitle and initView, which look up views in the inflated layout.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views only while this activity is active.
        binding.lifecycleOwner = this
        // The layout may have no view with id content; then no reload handling is installed and
        // getContent returns null.
        val layout: ContentLayout? = findViewById(R.id.content)
        contentLayout = layout
        if (layout != null) {
            layout.setOnReloadListener(object : ContentLayout.OnReloadListener {
                // Handles the tap on the no-network layer: connectivity is checked again, so
                // staying offline keeps that layer and being online calls loadData.
                override fun onReload() {
                    // When offline, layer 4 is shown instead of calling loadData.
                    if(!DensityUtils.isNetworkConnected()) {
                        layout.setViewLayer(ContentLayout.LAYER_NO_NETWORK)
                    } else {
                        loadData()
                    }
                }

                override fun onRetry() {
                    onReloadData()
                }
            })
        }
        // Registration comes before initView and loadData, so subscriber methods are in place
        // before the first load starts.
        registerEventBus()
        initTitle()
        initView()
        initListeners()
        // The first load is not gated on connectivity; only the reload path checks the network.
        loadData()
    }

    // Clears InputMethodManager's references to views of this context so the activity is not leaked
    private fun fixInputMethodLeak(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm == null) return
        // Each name is looked up on the runtime class of imm, and a field is nulled only when its
        // view's context is this activity.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var viewParentField: Field? = null
        for (param in arr) {
            try {
                viewParentField = imm.javaClass.getDeclaredField(param)
                if (!viewParentField.isAccessible) {
                    viewParentField.isAccessible = true
                }
                val viewTmp = viewParentField[imm]
                // Skips fields that are null or hold something other than a View; a field that
                // does not exist throws, and the error is only printed.
                if (viewTmp == null || viewTmp !is View) continue
                if (viewTmp.context === context) {
                    viewParentField[imm] = null
                } else {
                    // Stops scanning the remaining fields once one holds a view from another
                    // context, leaving that field and any later ones untouched.
                    break
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, with this activity as the context whose views are released.
        fixInputMethodLeak(this)
        clearKeepScreenOn()
        unregisterEventBus()
        AppManager.getInstance().removeActivity(this)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // The page name is the runtime subclass name, so each subclass is tracked as its own page.
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(this)
    }

    private fun clearKeepScreenOn() {
        if (isVisibleToUser) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * DataBindingUtil.setContentView goes through this override, so the status bar is set up for
     * every layout set here.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initStatusBar()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Resets the override to the base context's configuration but keeps the requested
            // uiMode, so only the night-mode setting is overridden.
            val uiMode = overrideConfiguration.uiMode
            // Example: with a base configuration in French at font scale 1.3 and an override
            // asking for night uiMode, the result is French, 1.3 and night.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    private fun releaseKeepScreenOn() {
        if (isVisibleToUser) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun registerEventBus() {
        // Only subclasses annotated with EventBusEnabled take part, since the check uses the
        // runtime class.
        if (javaClass.isAnnotationPresent(UseEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        // Uses the same runtime-class UseEventBus check as registration, so only annotated
        // subclasses are unregistered and the others never touch the default bus.
        if (javaClass.isAnnotationPresent(UseEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initTitle() {
        // Null when the layout has no view with id xhtitle; setTitle and setTitleText then do
        // nothing.
        baseTitle = findViewById(R.id.xhtitle)
    }

    private fun initStatusBar() {
        StatusBarUtils.setTransparent(this)
        // The status bar colour changes only in forced night mode; any other default mode leaves
        // it translucent.
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtils.setColor(this, resources.getColor(R.color.foregroundColor))
        }

    }

    override fun showToast(text: String?) {
        ToastUtils.showToast(text)
    }

    override fun showToast(resId: Int) {
        ToastUtils.showToast(resId)
    }

    override fun setTitle(title: Int) {
        // Overrides Activity's setTitle(int): the text goes to the title bar only, and without a
        // title bar nothing is shown.
        baseTitle ?.setTitle(title)
    }

    /**
     * Applies LocaleHelper's wrapping before any resources are read from this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun getContent(): ContentHolder? {
        // Null when the layout has no view with id content.
        return contentLayout
    }
}
