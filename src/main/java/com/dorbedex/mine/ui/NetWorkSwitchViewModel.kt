/*
 * Fetches domain data from CommonRepository when requestDomain is called and publishes it to
 * observers through read-only LiveData.
 */
package com.dorbedex.mine.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorbedex.common.entity.DomainBean
import app.common.repository.CommonRepository
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NetWorkSwitchViewModel @Inject constructor(
        val commonRepository: CommonRepository,
) : BaseViewModel() {

    /**
     * Mutable backing field, so only this view model can post new values.
     */
    private val _domainBean = MutableLiveData<DomainBean>()
    val domainBean: LiveData<DomainBean> = _domainBean

    fun requestDomain() {
        viewModelScope.launch {
            val result = commonRepository.getDomain()
            // Any non-success result leaves the last published value unchanged.
            if (result is Result.Success) {
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher.
                _domainBean.value = result.data
            }
        }
    }

}
