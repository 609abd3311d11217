/*
 * Holds the statistics screen's data as LiveData and fills it from StatisticsRepository through
 * three request methods, each launched in viewModelScope. Every request wraps its repository call
 * in runCatching, so a thrown exception becomes Result.Failure(-1, message), and only a Success
 * reaches the data streams. requestQuantization also reads the current sortInfo and moves
 * defaultLoadState from Loading to End, so the UI can show progress and repeated loads are
 * skipped. Set the sort with setSortInfo before calling requestQuantization.
 */
package com.dorbedex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.statistics.StatisticsRepository
import com.dorbedex.common.view.SortView.SortOption
import com.dorbedex.notification.entity.DefaultLoadState
import com.dorbedex.statistics.entity.QuantifyDetailsEntity
import com.dorbedex.statistics.entity.QuantifyEntity
import com.dorbedex.statistics.entity.StatisticsIndex
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {
    private val mutableStatisticsLiveData: MutableLiveData<StatisticsIndex> = MutableLiveData()
    val statisticsLiveData: LiveData<StatisticsIndex> = mutableStatisticsLiveData

    private val mutableQuantizationInfo: MutableLiveData<QuantifyEntity> = MutableLiveData()
    val quantizationInfo: LiveData<QuantifyEntity> = mutableQuantizationInfo

    /**
     * Uses setValue, so call this from the main thread; the new sort is in place at once for the
     * next requestQuantization.
     */
    fun setSortInfo(info: SortOption?) {
        sortInfo.value = info
    }

    /**
     * Public and mutable, so views can also write it directly; null means no sort is chosen.
     */
    val sortInfo = MutableLiveData<SortOption?>(null)

    private val mutableDefaultLoadState = MutableLiveData<DefaultLoadState>()
    val defaultLoadState: LiveData<DefaultLoadState>
        get() = mutableDefaultLoadState

    private val mutableQuantizationDetails: MutableLiveData<QuantifyDetailsEntity> = MutableLiveData()
    val quantizationDetails: LiveData<QuantifyDetailsEntity> = mutableQuantizationDetails

    fun requestQuantizationDetails() {
        viewModelScope.launch {
            // Only a Success updates the details, so after a failure the last details stay shown.
            val result = runCatching { repository.getQuantifyDetails() }.getOrElse { Result.Failure(-1, it.message) }
            if (result is Result.Success) {
                mutableQuantizationDetails.value = result.data
            }
        }
    }

    fun requestQuantization() {
        // The sort is read before launching; setSortInfo sets it at once, so a sort set just
        // before this call is the one sent. With no sort, both key and order are passed as null.
        val key = sortInfo.value?.sortKey
        val order = sortInfo.value?.sortOrder
        viewModelScope.launch {
            // A request is already running
            if (defaultLoadState.value is DefaultLoadState.Loading) return@launch
            // This is set before the first suspension, so a second call made while the first waits
            // on the repository sees Loading and returns.
            mutableDefaultLoadState.value = DefaultLoadState.Loading
            // a server not reached is a failed reply too, which ends the Loading state
            val result = runCatching { repository.getQuantify(key, order) }.getOrElse { Result.Failure(-1, it.message) }
            if (result is Result.Success) {
                // Both outcomes set End. On success End is set before the data, so observers see
                // loading end first.
                mutableDefaultLoadState.value = DefaultLoadState.End
                mutableQuantizationInfo.value = result.data
            } else if (result is Result.Failure) {
                mutableDefaultLoadState.value = DefaultLoadState.End
            }
        }
    }


    fun requestStatisticsIndex() {
        viewModelScope.launch {
            val result = runCatching { repository.getStatisticsIndex() }.getOrElse { Result.Failure(-1, it.message) }
            if (result is Result.Success) {
                val index = result.data
                if (index != null) {
                    // postValue delivers on the main thread later, unlike the setValue used
                    // elsewhere; a null index is dropped and the last one stays.
                    mutableStatisticsLiveData.postValue(index)
                }
            } else if (result is Result.Failure) {
            }
        }
    }
}
