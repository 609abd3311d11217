package com.xh.lib.gui

import com.xh.lib.view.ContentLayout
import common.base.App.util.DensityUtils

class BaseActivityV1Listener(
    val layout: ContentLayout,
    val activity: BaseActivityV1<*>
) : ContentLayout.OnReloadListener {
    // Without a network connection the layout switches to layer 4, otherwise the activity retries.
    override fun onRetry() {
        if (!DensityUtils.isNetworkConnected()) {
            layout.setViewLayer(ContentLayout.LAYER_NO_NETWORK)
            return
        }
        activity.loadData()
    }

    /**
     * Unlike onRetry, reload skips the network check and opens the network switch.
     */
    override fun onReload() {
        activity.openNetworkSwitch()
    }
}
