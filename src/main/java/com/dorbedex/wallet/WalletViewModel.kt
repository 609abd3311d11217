/*
 * Results are exposed as LiveData for screens to observe. loadRanks passes the repository call and
 * _walletRanks to BaseViewModel's launch, while updateFollow runs its own coroutine and posts only
 * the changes the server accepted.
 */
package com.dorbedex.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.repository.CommonRepository
import app.wallet.injection.WalletRepository
import com.dorbedex.wallet.entity.WalletRanks
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The wallet ranking and followed wallets, one page at a time, and following a wallet. */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val repository: WalletRepository,
    private val apiRepository: CommonRepository
) : BaseViewModel() {

    private val _walletRanks = MutableLiveData<WalletRanks>()
    val walletRanks: LiveData<WalletRanks> = _walletRanks

    private val _followFlow = MutableLiveData<Map<String, Int>>()

    /** The {id, type} of each follow change the server has taken. */
    val followFlow: LiveData<Map<String, Int>> = _followFlow

    fun loadRanks(type: Int, chain: String, sort: String?, orderby: String?, page: Int, perPage: Int, defi: Int, oservice: Int) {
        launch(_walletRanks) {
            repository.fetchWalletRanks(type, chain, sort, orderby, page, perPage, defi, oservice)
        }
    }

    /** Sends {id, type} (1 follow, 2 unfollow); once the server has taken it, followFlow tells. */
    fun updateFollow(params: Map<String, Int>) {
        viewModelScope.launch {
            // A copy of params is sent, and the caller's own map is what gets posted on success. A
            // failed reply posts nothing, so observers see no change.
            if (repository.submitParams(HashMap(params)) is Result.Success) {
                // Setting value directly works here because viewModelScope runs on the main
                // thread.
                _followFlow.value = params
            }
        }
    }
}
