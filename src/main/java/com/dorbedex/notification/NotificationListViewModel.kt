/*
 * Backs a notification list screen by turning a list type and page number into repository calls,
 * each run as a coroutine in viewModelScope. Successful results with non-null data are posted to
 * the matching LiveData for the screen to observe, and any other result leaves that LiveData
 * unchanged. notifySwitch is shared by loading and saving: setReminderConfig republishes a
 * successfully saved config through it, so whichever request finishes last sets its value.
 */
package com.dorbedex.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notification.api.NotificationRepository
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.notification.entity.CommonPush
import com.dorbedex.notification.entity.PushItem
import com.dorbedex.notification.entity.ReminderConfig
import com.dorbedex.notification.entity.ZoomPushItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationListViewModel @Inject constructor(
    private val repository: NotificationRepository
) : BaseViewModel() {

    private val _hotNotifications = MutableLiveData<PagingKt<PushItem>>()
    val hotNotifications: MutableLiveData<PagingKt<PushItem>> = _hotNotifications

    private val _zoomNotifications = MutableLiveData<PagingKt<ZoomPushItem>>()
    val zoomNotifications: MutableLiveData<PagingKt<ZoomPushItem>> = _zoomNotifications

    private val _commonPush = MutableLiveData<PagingKt<CommonPush>>()
    val commonPush: MutableLiveData<PagingKt<CommonPush>> = _commonPush

    private val _notifySwitch = MutableLiveData<ReminderConfig>()
    val notifySwitch: MutableLiveData<ReminderConfig> = _notifySwitch

    private fun requestHotNotificationList(page: Int) {
        viewModelScope.launch {
            // A success carrying null data posts nothing, so observers keep the previously
            // delivered page.
            when (val result = repository.getPushItems(page)) {
                is Result.Success -> result.data?.let { _hotNotifications.value = it }
                else -> {}
            }
        }
    }

    private fun requestReminderConfig(id: Int) {
        viewModelScope.launch {
            when (val result = repository.getReminderConfigs(id)) {
                is Result.Success -> result.data?.takeIf { it.isNotEmpty() }?.let {
                    _notifySwitch.value = it[0]
                }
                else -> {}
            }
        }
    }

    private fun requestPushList(msgType: Int, page: Int) {
        viewModelScope.launch {
            when (val result = repository.getCommonPushes(msgType, page)) {
                is Result.Success -> result.data?.let { _commonPush.value = it }
                else -> {}
            }
        }
    }

    private fun requestZoomList(page: Int) {
        viewModelScope.launch {
            when (val result = repository.getZoomPushItems(page)) {
                is Result.Success -> result.data?.let { _zoomNotifications.value = it }
                else -> {}
            }
        }
    }

    /**
     * For paged types the reminder config is fetched only on page 1, so later pages load just the
     * list. "quick_rise" and "price_reminder" fetch the config on every call and load no list, and
     * unrecognized types do nothing. For example, ("coin_calendar", 1) requests config 131 plus
     * common pushes with msgType 2, while ("coin_calendar", 2) requests only the pushes.
     */
    fun loadNotificationsByType(type: String, page: Int) {
        when (type) {
            "hot_rise" -> {
                if (page == 1) requestReminderConfig(122)
                requestHotNotificationList(page)
            }
            "zoom_list" -> {
                if (page == 1) requestReminderConfig(130)
                requestZoomList(page)
            }
            "quick_rise" -> requestReminderConfig(128)
            "price_reminder" -> requestReminderConfig(127)
            "coin_calendar" -> {
                if (page == 1) requestReminderConfig(131)
                requestPushList(2, page)
            }
            "exchange_notice" -> {
                if (page == 1) requestReminderConfig(132)
                requestPushList(1, page)
            }
        }
    }

    fun setReminderConfig(params: ReminderConfig) {
        // layerState is set to 103 before the save starts and to 105 once it returns, whatever the
        // result.
        layerState.value = 103
        viewModelScope.launch {
            val result = repository.saveReminderConfig(params)
            layerState.value = 105
            when (result) {
                is Result.Success -> {
                    // A new instance equal to params is posted, so observers get a value distinct
                    // from the caller's object.
                    _notifySwitch.value = params.copy()
                }
                is Result.Failure -> {
                }
                else -> {}
            }
        }
    }
}
