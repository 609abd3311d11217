/*
 * Loads a coin's core points, extra data and team info by code and exposes each as read-only
 * LiveData. Each request method launches a coroutine in viewModelScope, calls one repository
 * method and posts only a successful, non-null result into its private backing field; any other
 * result is ignored. The three requests are independent and can run in any order.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.coindetail.remote.CoinDetailRepository
import com.dorbedex.coindetail.model.entity.CoinExtraEntity
import com.dorbedex.coindetail.model.entity.CoinTeamEntity
import com.dorbedex.coindetail.model.entity.CorePointsEntity
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import kotlinx.coroutines.launch
import javax.inject.Inject

class BriefViewModel @Inject constructor(
    private val repository: CoinDetailRepository
): BaseViewModel() {



    private val _corePoints = MutableLiveData<List<CorePointsEntity>>()
    val corePoints: LiveData<List<CorePointsEntity>> = _corePoints



    private val _teamInfo = MutableLiveData<CoinTeamEntity>()
    val teamInfo: LiveData<CoinTeamEntity> = _teamInfo

    private val _coinExtraData = MutableLiveData<CoinExtraEntity>()
    val coinExtraData: LiveData<CoinExtraEntity> = _coinExtraData

    fun requestCorePoints(code: String) {
        viewModelScope.launch {
            when (val result = repository.getCoreMain(code)) {
                is Result.Success -> {
                    // Null or empty lists are skipped, so observers keep the previously delivered
                    // points rather than seeing an empty list.
                    if (result.data?.isNotEmpty() == true) {
                        // Setting value directly works because viewModelScope launches on the main
                        // dispatcher.
                        _corePoints.value = result.data!!
                    }
                }
                else -> {}
            }
        }
    }

    fun requestExtraData(code: String) {
        viewModelScope.launch {
            when (val result = repository.getCoinExtraData(code)) {
                is Result.Success -> {
                    // A failed or null result leaves the last extra data in place, and observers
                    // get no error signal.
                    if (result.data != null) {
                        _coinExtraData.value = result.data!!
                    }
                }
                else -> {}
            }
        }
    }


    fun requestTeamInfo(code: String) {
        viewModelScope.launch {
            when (val result = repository.getCoinTeam(code)) {
                is Result.Success -> {
                    if (result.data != null) {
                        _teamInfo.value = result.data!!
                    }
                }
                else -> {}
            }
        }
    }

}
