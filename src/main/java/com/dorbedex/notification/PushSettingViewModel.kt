/*
 * Loads the lists for a push-notification settings screen (hot items, circles, focus exchanges, a
 * paged coin calendar) and changes subscriptions through the injected repository. Each public
 * method starts one coroutine in viewModelScope, awaits a single repository call, then writes the
 * data into its LiveData and sets the inherited layerState code. Callers observe the exposed
 * LiveData and layerState. No method waits on another, so any call order works.
 */
package com.dorbedex.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notification.api.NotificationRepository
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.notification.entity.CircleEntity
import com.dorbedex.notification.entity.FocusExchangeEntity
import com.dorbedex.notification.entity.FollowStatus
import com.dorbedex.notification.entity.HotEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PushSettingViewModel @Inject constructor(
    private val repository: NotificationRepository
) : BaseViewModel() {
    private val _hotList = MutableLiveData<List<HotEntity>>()
    /**
     * Exposes the same MutableLiveData instance rather than a read-only view, so observers can
     * also write to it; the same holds for every public property below.
     */
    val hotList = _hotList
    private val _circleList = MutableLiveData<List<CircleEntity>>()
    val circleList = _circleList
    private val _followStatus = MutableLiveData<FollowStatus>()
    val followStatus = _followStatus
    private val _focusExchanges = MutableLiveData<PagingKt<FocusExchangeEntity>>()

    val focusExchanges = _focusExchanges

    private val _coinCalendar = MutableLiveData<PagingKt<HotEntity>>()

    val coinCalendar = _coinCalendar
    /**
     * Starts as "0" and is never written inside this class; requestFocusCoinCalendar takes its
     * group as a separate Int.
     */
    private val _groupId = MutableLiveData("0")
    val groupId = _groupId

    fun editSubscribe(code: Array<String>, type: Int, id: Int) {
        // 103 is set on the main thread before the request; 105 is set once the repository
        // returns, whatever the outcome.
        layerState.value = 103
        viewModelScope.launch {
            val result = repository.subscribe(code, type, id)
            layerState.value = 105
            when (result) {
                is Result.Success -> {
                    // Type 1 stores status 1 and any other type stores 0 (type 2 gives 0). A
                    // failure leaves followStatus untouched.
                    followStatus.value = FollowStatus(code, if (type == 1) 1 else 0)
                }
                is Result.Failure -> {

                }
                else -> {}
            }
        }
    }

    // Layer states: 102 when the result is empty, 101 when it has content, 106 on failure
    fun requestCircleList() {
        viewModelScope.launch {
            val result = repository.getCircles()
            when (result) {
                is Result.Success -> {
                    // Null data on success changes neither the list nor layerState.
                    result.data?.let {
                        _circleList.value = it
                        if (it.isEmpty()) layerState.value = 102
                        else layerState.value = 101
                    }
                }
                is Result.Failure -> layerState.value = 106
                else -> {}
            }
        }
    }

    fun requestFocusExchanges(page: Int) {
        viewModelScope.launch {
            val result = repository.getFocusExchanges(page)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        // Emptiness comes from the server's total_count, not the page size.
                        // layerState is set before the page is posted, the reverse of the circle
                        // and hot lists.
                        if (it.total_count == 0) layerState.value = 102
                        else layerState.value = 101
                        _focusExchanges.value = it
                    }
                }
                is Result.Failure -> layerState.value = 106
                else -> {}
            }
        }
    }

    /**
     * A Failure sets 106 and leaves the last page in coinCalendar.
     */
    fun requestFocusCoinCalendar(groupId: Int, page: Int) {
        viewModelScope.launch {
            val result = repository.getHotEntities(groupId, page)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        if (it.total_count == 0) layerState.value = 102
                        else layerState.value = 101
                        _coinCalendar.value = it
                    }
                }
                is Result.Failure -> layerState.value = 106
                else -> {}
            }
        }
    }

    fun requestHotList() {
        viewModelScope.launch {
            val result = repository.getHotList()
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        // An empty list is still posted, so observers clear their view before
                        // seeing 102.
                        _hotList.value = it
                        if (it.isEmpty()) layerState.value = 102
                        else layerState.value = 101
                    }
                }
                is Result.Failure -> layerState.value = 106
                else -> {}
            }
        }
    }
}
