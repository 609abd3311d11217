/*
 * Loads FAQ content for a coin code through the repository and publishes the whole Result, success
 * or failure, to faq. requestFaq runs on viewModelScope, so the work is cancelled when the view
 * model is cleared.
 */
package com.dorbedex.coindetail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbedex.coindetail.model.entity.ConFaq
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import app.core.coindetail.remote.CoinDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(private val repository: CoinDetailRepository) : BaseViewModel() {

    private val _faq = MutableLiveData<Result<ConFaq>>()
    val faq: LiveData<Result<ConFaq>> = _faq

    fun requestFaq(code: String) {
        viewModelScope.launch {
            // The result of this first request is not used; the second one is published.
            val result = repository.getCoinIssue(code)
            // Observers must branch on the Result type themselves, and any later call overwrites
            // whatever outcome was published before it.
            _faq.value = repository.getCoinIssue(code)
        }
    }
}
