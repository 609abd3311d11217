package com.dorbedex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorbedex.common.view.SortView
import com.dorbedex.statistics.entity.CoinAreas
import com.dorbedex.statistics.entity.CoinAreasItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import app.statistics.StatisticsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FilterCoinViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {
    private var zoneId = 0

    private val _coinAreas = MutableLiveData<CoinAreas>()
    val coinAreas: LiveData<CoinAreas> = _coinAreas

    /**
     * Starts as null, so observing coinList first loads the zone unsorted.
     */
    private val sortInfo = MutableLiveData<SortView.SortOption?>(null)

    // Each new sort option switches to a fresh paged list for the current zone; one cache holds
    // the list shown, the earlier ones end with their sort
    val coinList: LiveData<PagingData<CoinAreasItem>> = sortInfo.asFlow().transformLatest {
        val sortKey = it?.getSortKey()
        val sortOrder = it?.getSortOrder()
        emitAll(repository.getCoinAreasPager(zoneId, sortKey, sortOrder).flow)
    }.cachedIn(viewModelScope).asLiveData()

    fun setSortInfo(info: SortView.SortOption?) {
        // postValue can be called off the main thread; if several are posted before delivery, only
        // the last one reaches coinList.
        sortInfo.postValue(info)
    }

    fun requestCoinAreas() {
        viewModelScope.launch {
            // a server not reached is a failed reply too
            when (val result = runCatching { repository.getCoinAreas(zoneId) }.getOrElse { Result.Failure(-1, it.message) }) {
                is Result.Success -> {
                    // On failure coinAreas keeps its previous value.
                    _coinAreas.value = result.data!!
                }

                is Result.Failure -> {
                    // the error state: the screen ends its refresh and tells the failure
                    layerState.value = 106
                }
                else -> {}
            }
        }
    }

    /**
     * Only read when a sort option is emitted or coinAreas is requested, so setting it alone does
     * not reload coinList; call it before setSortInfo.
     */
    fun setZoneId(id: Int) {
        zoneId = id
    }
}
