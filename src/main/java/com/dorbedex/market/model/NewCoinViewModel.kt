/*
 * Loads three paged coin lists from MarketRepository and exposes each one as read-only LiveData.
 * Each request method passes its own private MutableLiveData, along with a block that calls one
 * repository method, to BaseViewModel's launch. Every request asks for 30 items of the page the
 * caller gives.
 */
package com.dorbedex.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.market.MarketRepository
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.market.model.entity.AboutToPublishCoin
import com.dorbedex.market.model.entity.MinerCoin
import com.dorbedex.market.model.entity.PublishCoin
import com.xh.lib.httplib.entity.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewCoinViewModel @Inject constructor(
    private val repository: MarketRepository
) : BaseViewModel() {

    //    发布
    private var _newCoinsPublish = MutableLiveData<PagingKt<PublishCoin>>()
    /**
     * The public properties are typed as LiveData, so only this class writes through the
     * underscored fields.
     */
    val newCoinsPublish: LiveData<PagingKt<PublishCoin>> = _newCoinsPublish


    //    即将发布
    private var _toDoCoinsPublish = MutableLiveData<PagingKt<AboutToPublishCoin>>()
    val toDoCoinsPublish: LiveData<PagingKt<AboutToPublishCoin>> = _toDoCoinsPublish



    //    挖矿
    private var _minerCoin = MutableLiveData<PagingKt<MinerCoin>>()
    val minerCoin: LiveData<PagingKt<MinerCoin>> = _minerCoin

    private var _focusResult = MutableLiveData<Any>()
    val focusResult: LiveData<Any> = _focusResult

    /**
     * platformCode may be null and is forwarded unchanged, along with the trailing 1.
     */
    fun requestMinerCoin(platformCode:String?,page: Int) {
        launch(_minerCoin) {
            repository.getMinerCoins(platformCode, page, 30, 1)
        }
    }

    fun requestToDoCoin(page:Int) {
        launch(_toDoCoinsPublish) {
            repository.getToDoCoins(page, 30)
        }
    }

    fun requestNewCoinPublish(page:Int){
        launch(_newCoinsPublish){
            repository.getNewCoinsPublish(page, 30)
        }

    }

}
