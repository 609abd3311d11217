/*
 * Loads three independent sets of coin detail data for a screen. Each request method launches a
 * coroutine in viewModelScope, calls the repository with a coin code, and writes the result into a
 * private mutable LiveData that is exposed read-only. Only a successful result with non-null data
 * is published. A failure or null data leaves the previous value in place, so observers see no
 * change. Requests may overlap, and all of them are cancelled when the view model is cleared.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.coindetail.remote.CoinDetailRepository
import com.dorbedex.coindetail.model.entity.BifurcationData
import com.dorbedex.coindetail.model.entity.CoinDevelopData
import com.dorbedex.coindetail.model.entity.FrontLineData
import com.dorbedex.common.entity.PagingKt
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectTrendsViewModel @Inject constructor(
    private val repository: CoinDetailRepository
) : BaseViewModel() {

    /**
     * Holds only the most recently loaded page. Each successful call replaces the previous page
     * rather than appending to it.
     */
    private val _coinIntelligence = MutableLiveData<PagingKt<FrontLineData>>()
    val coinIntelligence: LiveData<PagingKt<FrontLineData>> = _coinIntelligence

    private val _coinDevelopData = MutableLiveData<PagingKt<CoinDevelopData>>()
    val coinDevelopData: LiveData<PagingKt<CoinDevelopData>> = _coinDevelopData

    private val _coinForkingList = MutableLiveData<List<BifurcationData>>()
    val coinForkingList: LiveData<List<BifurcationData>> = _coinForkingList

    fun requestFrontLineData(code: String, page: Int) {
        viewModelScope.launch {
            when (val result = repository.getIntelligence(code, page)) {
                is Result.Success -> result.data?.let {
                    // Setting value directly instead of calling postValue relies on viewModelScope
                    // dispatching on the main thread.
                    _coinIntelligence.value = it
                }
                else -> {}
            }
        }
    }

    fun requestCoinBigEvent(code: String, page: Int) {
        viewModelScope.launch {
            when (val result = repository.getBigEventPage(code, page)) {
                is Result.Success -> result.data?.let {
                    _coinDevelopData.value = it
                }
                else -> {}
            }
        }
    }

    fun requestCoinForking(code: String) {
        viewModelScope.launch {
            // This call takes no page argument, so each success replaces the whole list.
            when (val result = repository.getForking(code)) {
                is Result.Success -> result.data?.let {
                    _coinForkingList.value = it
                }
                else -> {}
            }
        }
    }
}
