package com.dorbedex.coindetail.model.entity

/** One big event of a coin's project (api/v2/coin/bigeventpage); its fields come with the screens that show it. */
class CoinDevelopData
