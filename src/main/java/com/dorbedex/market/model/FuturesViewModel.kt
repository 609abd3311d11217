/*
 * Loads the estimated funding fee for one pair and market and publishes the reply as LiveData.
 * Each refresh runs in viewModelScope, so the work stops with the view model. It posts either the
 * server's Result or a Failure with code -1 and the exception's message.
 */
package com.dorbedex.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.futures.api.FuturesApi
import com.dorbedex.Futures.model.entity.FutureFee
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The funding-rate page's data: the rates of one pair and market (either null: the server's first). */
@HiltViewModel
class FuturesViewModel @Inject constructor(private val api: FuturesApi) : ViewModel() {
    private val _feeResult = MutableLiveData<Result<FutureFee>>()
    /**
     * Read-only view of _feeResult; the last posted Result stays available to observers that
     * subscribe later.
     */
    val feeResult: LiveData<Result<FutureFee>> = _feeResult

    fun refresh(pair: String?, market: String?) {
        viewModelScope.launch {
            // a server not reached is a failed reply too
            _feeResult.value = runCatching { api.getEstimatedFee(pair, market, 1) }.getOrElse { Result.Failure(-1, it.message) }
        }
    }
}
