package com.dorbedex.coindetail.model.entity

/** A coin's details (api/v2/coin/coininfo): the declaration shown under its calendar. */
class CoinDetails(val declare: String?)
