/*
 * Loads a user's favourite coin list and option groups from the repository, and sends profile
 * updates, exposing each successful result through read-only LiveData. Each request runs in
 * viewModelScope, and a failed result is dropped, leaving the current value unchanged. The update
 * path also sets the inherited layerState before and after its request.
 */
package com.dorbedex.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.market.model.entity.CoinMarketListItem
import com.dorbedex.market.model.entity.OptionGroupBean
import com.dorbedex.zoom.entity.UpdateUserInfoParams
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import app.common.data.repository.MineRepository

@HiltViewModel
class MineViewModel @Inject constructor(
    private val repository: MineRepository
) : BaseViewModel() {

    private val _optionGroups = MutableLiveData<List<OptionGroupBean>>()
    val optionGroups: LiveData<List<OptionGroupBean>> = _optionGroups

    private val _updateParams = MutableLiveData<UpdateUserInfoParams>()
    val updateParams: LiveData<UpdateUserInfoParams> = _updateParams

    private val _favorList = MutableLiveData<PagingKt<CoinMarketListItem>>()
    val favorList: LiveData<PagingKt<CoinMarketListItem>> = _favorList

    /**
     * Each success replaces favorList with the fetched page rather than appending to earlier
     * pages.
     */
    fun requestFavorList(group_id: String, sort: String?, order: String?, page: Int, per_page: Int, isEdit: Int) {
        viewModelScope.launch {
            val result = repository.fetchFavorList(group_id, sort, order, page, per_page, isEdit)
            if (result is Result.Success) {
                _favorList.value = result.data
            }
        }
    }

    fun requestOptionGroups(code: String?) {
        viewModelScope.launch {
            val result = repository.fetchOptionGroups(code)
            if (result is Result.Success) {
                _optionGroups.value = result.data
            }
        }
    }

    fun updateUserInfo(params: UpdateUserInfoParams) {
        // layer state 103 while the request runs, 104 once it has returned
        layerState.value = 103
        viewModelScope.launch {
            val result = repository.updateUserInfo(params)
            // This is set before the result is checked, so failures reach state 104 too.
            layerState.value = 104
            if (result is Result.Success) {
                // Publishes the submitted params rather than any server response, so observers see
                // exactly what was sent.
                _updateParams.value = params
            }
        }
    }

}
