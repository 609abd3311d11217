/*
 * The keyword is LiveData, so every tab observing it hears each change, while searchType is a
 * plain field read on demand; InputViewModel keeps a picker host's keyword the same way.
 */
package com.dorbedex.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The search screen's state that its result tabs share: the keyword typed and how the screen was opened. */
@HiltViewModel
class SearchViewModel @Inject constructor() : ViewModel() {
    val searchKey = MutableLiveData<String>()

    /** SearchActivity.EXTRA_SEARCH_TYPE; 2: the screen picks a pair or exchange for an alert. */
    var searchType = 0
}

/** The keyword typed in a picker's host screen (SearchTradeAddActivity). */
class InputViewModel : ViewModel() {
    val searchKeyword = MutableLiveData<String>()
}
