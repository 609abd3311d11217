/*
 * Holds the sort that the "my market" list is loaded in, as LiveData the page observes;
 * setSortInfo is its only writer here.
 */
package com.dorbedex.market.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.market.MarketRepository
import com.dorbedex.common.view.SortView.SortOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The "my market" page's state: the sort its list is loaded in (none at first). */
@HiltViewModel
class MarketViewModel @Inject constructor(
    private val repository: MarketRepository
) : ViewModel() {
    val sortInfo = MutableLiveData<SortOption?>(null)

    /**
     * postValue can be called from any thread, but the value is applied later on the main thread,
     * so reading sortInfo right after this may still give the old sort.
     */
    fun setSortInfo(info: SortOption?) {
        sortInfo.postValue(info)
    }
}
