package com.dorbedex.coindetail.model.entity

/** The coins related to a coin (api/v4/coin/related). */
class RelateCoinEntity(val list: List<CoinInfo>?)
