/*
 * Holds two LiveData that the pairs list and its detail screen share through a common owner: one
 * side writes with the setters and the other observes the getters. The setters assign value, so
 * they must run on the main thread.
 */
package com.dorbedex.platform.platFormDetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The spot pairs' market filter, shared by the pairs list and its detail screen: the list hands
 * in the markets to choose from, the screen the one picked.
 */
class PlatformSpotViewModel : ViewModel() {
    private val markets = MutableLiveData<List<String>>()
    private val marketFilter = MutableLiveData<String>()

    fun setMarkets(list: List<String>) {
        markets.value = list
    }

    fun getMarkets(): LiveData<List<String>> = markets

    fun setMarketFilter(market: String) {
        marketFilter.value = market
    }

    fun getMarketFilter(): LiveData<String> = marketFilter
}
