/*
 * Loads a page of calendar events for a coin through the injected repository and exposes it as
 * LiveData. Each requestEvents call starts a coroutine on viewModelScope. Only a successful result
 * with non-null data updates events, so failures and null payloads leave the last published page
 * in place for observers.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.depth.model.entity.CalendarArticleBean
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import app.core.coindetail.remote.CoinDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(private val repository: CoinDetailRepository) : BaseViewModel() {

    private val _events = MutableLiveData<PagingKt<CalendarArticleBean>>()
    val events: LiveData<PagingKt<CalendarArticleBean>> = _events

    fun requestEvents(filter: Int, page: Int, per_page: Int, type: String, code: String) {
        viewModelScope.launch {
            when (val res = repository.getEvents(filter, page, per_page, type, code)) {
                is Result.Success -> {
                    res.data?.let {
                        // Assigning value directly works here because viewModelScope resumes on
                        // the main thread, and each new page replaces the previous one.
                        _events.value = it
                    }
                }
                else -> {}
            }
        }
    }
}
