/*
 * Holds calls that many screens share, on top of CommonRepository. refreshUnread launches in the
 * view model's scope and stores the counters in the UnReadUtils singleton. follow suspends in the
 * caller's coroutine and announces a successful edit on LiveEventBus.
 */
package com.dorbedex.common.api

import androidx.lifecycle.viewModelScope
import app.common.data.util.UnReadUtils
import app.common.repository.CommonRepository
import app.core.app.AppContext
import app.core.app.device.DeviceUtils
import com.dorbedex.common.entity.FollowParam
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The common calls that many screens make through their view model. */
@HiltViewModel
class CommonViewModel @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    /** Fetches this device's unread counters into UnReadUtils; a failure keeps the last ones. */
    fun refreshUnread() {
        viewModelScope.launch {
            // The device is identified by DeviceUtils.getImei, read through the application
            // context.
            val result = commonRepository.getUnreadNumber(DeviceUtils.getImei(AppContext.getInstance()))
            if (result is Result.Success) {
                // A success with null data leaves the stored counters untouched.
                result.data?.let { UnReadUtils.getInstance().setUnRead(it) }
            }
        }
    }

    /**
     * Follows (type 1) or unfollows (type 2) an exchange; on success announces it as
     * "modify_exchange_follow_success" with the param, for the screens that show the exchange.
     */
    suspend fun follow(param: FollowParam) {
        // A failure posts nothing and returns normally, so the caller hears of no error.
        if (commonRepository.editFocus(param) is Result.Success) {
            // Subscribers receive the same param, so they can tell which code changed and whether
            // it was a follow or an unfollow.
            LiveEventBus.get("modify_exchange_follow_success", FollowParam::class.java).post(param)
        }
    }
}
