/*
 * Each toggleFocus call fires one request through the Hilt-provided common service. RxLifecycle
 * ties the request to the activity so it ends when the activity is destroyed. Only replies with
 * code 200 are passed on.
 */
package app.common.market.helper

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.core.App.net.rx.RxLifecycle
import app.di.providers.ApiModule
import com.framework.core.net.rx.RxSchedulers
import dagger.hilt.EntryPoints

/**
 * Follows a market ticker for a screen, or unfollows it when followed: the server answers the
 * new state, which goes to the callback on the main thread (a refused or failed call: nothing).
 */
class TickerFocusHelper(private val activity: FragmentActivity, private val callback: Callback) {
    interface Callback {
        fun onChange(followed: Boolean)
    }

    /**
     * The Disposable is dropped because RxLifecycle's takeUntil ends the call instead.
     */
    @SuppressLint("CheckResult")
    fun toggleFocus(tickerid: String) {
        // The reply counts as followed only when result is exactly true, so null reports false.
        // Errors go to an empty handler, so they are swallowed, not thrown.
        EntryPoints.get(activity.application, ApiModule.Services::class.java).commonService()
            .toggleTickerFocus(tickerid)
            .compose(RxSchedulers.applySchedulers())
            .compose(RxLifecycle.bindLifecycle(activity))
            .subscribe({ if (it.code == 200) callback.onChange(it.result == true) }, {})
    }
}
