/*
 * Loads paged coin tweets and a translated article text from the repository and publishes each
 * through read-only LiveData. Each request starts its own coroutine in viewModelScope. Only a
 * Success result with non-null data updates its LiveData, so observers otherwise keep the last
 * value and get no error.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbedex.coindetail.model.entity.TwitterBean
import com.dorbedex.common.entity.PagingKt
import app.core.coindetail.remote.CoinDetailRepository
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class TwitterViewModel @Inject constructor(
    private val repository: CoinDetailRepository
) : BaseViewModel() {

    private val _articleData = MutableLiveData<String>()
    val articleData: LiveData<String> = _articleData

    /**
     * Holds only the latest page; each successful request replaces it.
     */
    private val _posts = MutableLiveData<PagingKt<TwitterBean>>()
    val posts: LiveData<PagingKt<TwitterBean>> = _posts

    /**
     * 核心点
     */
    fun requestPosts(page: Int, per_page: Int, code: String) {
        viewModelScope.launch {

            // Any non-Success result is silently ignored.
            when (val result = repository.getCoinTwitter(page, per_page, code)) {
                is Result.Success -> {
                    result.data?.let {
                        _posts.value = it
                    }
                }
                else -> {}
            }
        }
    }

    fun requestTranslate(articleid: Long) {
        viewModelScope.launch {

            // Overlapping calls race, and whichever finishes last sets articleData.
            when (val result = repository.translateNews(articleid)) {
                is Result.Success -> {
                    result.data?.let {
                        _articleData.value = it
                    }
                }
                else -> {}
            }
        }
    }

}
