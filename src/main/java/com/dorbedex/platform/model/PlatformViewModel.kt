/*
 * Keeps the exchange screens' data in LiveData filled from PlatformRepository. The paged loads
 * hand their request and target LiveData to BaseViewModel's launch, and callers watch the
 * read-only views that the getters return. loadDetails starts two independent requests, so details
 * and team can arrive in either order.
 */
package com.dorbedex.platform.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.platform.detail.PlatformRepository
import com.dorbedex.coindetail.model.entity.ExchangeTeamEntity
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails
import com.dorbedex.platform.platFormDetail.model.entity.PlatformPair
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import core.data.entity.platform.model.ExchangeAsset
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The exchange pages' data: an exchange's pairs page by page (the pairs list), the exchanges of
 * the asset ranking page by page, and one exchange's details and team (the detail screen's).
 */
@HiltViewModel
class PlatformViewModel @Inject constructor(private val repository: PlatformRepository) : BaseViewModel() {
    /**
     * Each paged source has a private mutable field and a public LiveData getter, so only this
     * model writes pages.
     */
    private val marketPairs = MutableLiveData<PagingKt<PlatformPair>>()
    private val pagingData = MutableLiveData<PagingKt<ExchangeAsset>>()
    val detailsLiveData = MutableLiveData<Result<PlatformDetails>>()
    val teamLiveData = MutableLiveData<ExchangeTeamEntity>()

    fun loadPlatformMarket(type: Int, exchangeCode: String, market: String?, sort: String?, order: String?, page: Int, perPage: Int) =
        launch(marketPairs) { repository.getPlatformPairs(type, exchangeCode, market, page, perPage, sort, order) }

    fun getMarketPairs(): LiveData<PagingKt<PlatformPair>> = marketPairs

    fun loadData(page: Int, perPage: Int, sort: String, order: String) =
        launch(pagingData) { repository.getPlatformList(page, perPage, sort, order) }

    fun getPagingData(): LiveData<PagingKt<ExchangeAsset>> = pagingData

    /** The exchange's details (a failed call is a Failure) and its team. */
    fun loadDetails(code: String) {
        viewModelScope.launch {
            // runCatching turns any thrown error into Result.Failure with code -1 and the
            // exception's message, which may be null. Observers therefore get a value here even
            // when the call fails.
            detailsLiveData.value = runCatching { repository.getPlatformDetail(code) }.getOrElse { Result.Failure(-1, it.message) }
        }
        // The team request runs beside the details request and does not wait for it.
        launch(teamLiveData) { repository.getExchangeTeam(code) }
    }
}
