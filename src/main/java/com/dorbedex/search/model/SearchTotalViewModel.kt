/*
 * Fetches a search summary for a key through the injected repository and publishes it to observers
 * through a LiveData field.
 */
package com.dorbedex.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbedex.search.model.entity.SearchTotal
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import app.search.repository.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchTotalViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {

    val summary = MutableLiveData<SearchTotal>()

    fun searchSummary(searchKey: String) {
        viewModelScope.launch {
            val response = repository.searchTotal(searchKey)
            // Failures and null data are ignored, so summary keeps its last value; setting value
            // directly works because viewModelScope resumes on the main thread.
            if (response is Result.Success) {
                response.data?.apply { summary.value = this }
            }
        }
    }

}
