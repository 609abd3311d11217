/*
 * Runs a suspend block on Dispatchers.IO in viewModelScope, posts Success data to the given
 * LiveData, and posts layerState codes: 100 before running, 101 once it returns, 106 on a Failure
 * or a thrown exception.
 */
package com.xh.lib.httplib.entity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val layerState = MutableLiveData<Int>()
    fun <T> launch(liveData: MutableLiveData<T>, block: suspend CoroutineScope.() -> Result<T>?) {
        //协程调度器
        viewModelScope.launch(Dispatchers.IO) {
            var data = runCatching {
                if (layerState.value != 101) layerState.postValue(100)
                block()
            }.onSuccess {
                // Posted for every returned value, including null or Failure, so a Failure posts
                // 101 and then 106.
                layerState.postValue(101)
                when (it) {
                    is Result.Success -> {
                        liveData.postValue(it.data)
                    }
                    is Result.Failure -> {
                        layerState.postValue(106)
                    }
                    else -> {}
                }
            }
            // Exceptions thrown by block are caught by runCatching and end up here instead of
            // escaping the coroutine.
            data.onFailure {
                layerState.postValue(106)
            }
        }

    }
}
