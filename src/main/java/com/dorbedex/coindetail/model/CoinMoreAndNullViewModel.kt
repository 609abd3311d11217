/*
 * Backs a coin's comment area: each public request launches a coroutine in viewModelScope, calls
 * CoinDetailRepository and sets a private MutableLiveData that is exposed read-only. Comment pages
 * and comment statistics are published only on a successful, non-null result. Vote and add-comment
 * responses are published as returned. A vote triggers a statistics reload once its response
 * arrives.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.coindetail.remote.CoinDetailRepository
import com.dorbedex.coindetail.model.entity.AddCommentParams
import com.dorbedex.coindetail.model.entity.CoinCommentData
import com.dorbedex.coindetail.model.entity.CoinMarketEntity
import com.dorbedex.coindetail.model.entity.LongShorResult
import com.dorbedex.coindetail.model.entity.LongShortParam
import com.dorbedex.common.entity.PagingKt
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CoinMoreAndNullViewModel @Inject constructor(
    private val repository: CoinDetailRepository
) : BaseViewModel() {

    /**
     * Each successful load replaces the value rather than appending, so loading page 2 drops page
     * 1's items unless the observer keeps them.
     */
    private val mutableCommentData = MutableLiveData<PagingKt<CoinCommentData>>()
    val commentData: LiveData<PagingKt<CoinCommentData>> = mutableCommentData

    private val mutableVoteData = MutableLiveData<LongShorResult>()
    val voteData: LiveData<LongShorResult> = mutableVoteData
    private val mutableCommentResult = MutableLiveData<LongShorResult>()
    val commentResult: LiveData<LongShorResult> = mutableCommentResult
    private val mutableCoinMarket = MutableLiveData<CoinMarketEntity>()
    val coinMarket: LiveData<CoinMarketEntity> = mutableCoinMarket

    fun requestCommentList(code: String, page: Int, ischoice: Int) {
        viewModelScope.launch {
            // A failure or null data leaves the previous page in place and gives observers no
            // signal.
            when (val res = repository.getComments(code, page, ischoice)) {
                is Result.Success -> {
                    res.data?.let {
                        mutableCommentData.value = it
                    }
                }
                else -> {}
            }
        }
    }

    fun addComment(code: String, content: String) {
        val params = AddCommentParams().apply {
            this.code = code
            this.content = content
        }
        viewModelScope.launch {
            // Whatever addComment returns is published unfiltered to commentResult. commentData is
            // not refreshed here.
            mutableCommentResult.value = repository.addComment(params)
        }
    }

    fun requestLongShort(code: String, type: Int) {
        val param = LongShortParam().apply {
            this.code = code
            this.type = type
        }
        viewModelScope.launch {
            // getLongShort suspends until it returns, so voteData is set before requestComment
            // starts the stats reload in its own coroutine.
            mutableVoteData.value = (repository.getLongShort(param))
            requestComment(code)
        }
    }

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher.
     */
    fun requestComment(code: String) {
        viewModelScope.launch {
            when (val res = repository.getCommentStat(code)) {
                is Result.Success -> {
                    res.data?.let {
                        mutableCoinMarket.value = it
                    }
                }
                else -> {}
            }
        }
    }
}
