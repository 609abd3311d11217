package com.xh.lib.gui

import com.xh.lib.view.ContentLayout
import core.common.App.util.DensityUtils

class BaseActivityV1Listener(
    val layout: ContentLayout,
    val activity: BaseActivityV1
) : ContentLayout.OnRetryListener {
    // Without a network connection the layout switches to layer 4, otherwise the activity retries.
    override fun onRetry() {
        if (!DensityUtils.isNetworkConnected()) {
            layout.viewLayer = 4
            return
        }
        activity.loadData()
    }

    /**
     * Unlike onRetry, reset skips the network check and always asks the activity to refresh.
     */
    override fun onReset() {
        activity.refreshContent()
    }
}
