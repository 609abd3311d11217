/*
 * Fetches a coin's details from CoinDetailRepository inside viewModelScope and publishes them
 * through a read-only LiveData that observers read.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.coindetail.remote.CoinDetailRepository
import com.dorbedex.coindetail.model.entity.CoinDetails
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The coin detail screen's view model, shared by its fragments: the coin's details, which the
 * screen loads when it starts (getCoinInfo, api/v2/coin/coininfo).
 */
@HiltViewModel
class NewCoinDetailsViewModel @Inject constructor(private val repository: CoinDetailRepository) : BaseViewModel() {

    /**
     * Only this class writes to it; other classes get details, a read-only view of the same
     * object.
     */
    private val _details = MutableLiveData<CoinDetails>()
    val details: LiveData<CoinDetails> = _details

    fun requestDetails(code: String) {
        viewModelScope.launch {
            // A failure or a null payload changes nothing, so the details shown last stay. Each
            // call starts its own coroutine, which is cancelled when the view model is cleared.
            when (val result = repository.getCoinInfo(code)) {
                is Result.Success -> result.data?.let { _details.value = it }
                else -> {}
            }
        }
    }
}
