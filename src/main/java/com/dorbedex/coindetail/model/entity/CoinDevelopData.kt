package com.dorbedex.coindetail.model.entity

/** One big event of a coin's project (api/v2/coin/bigeventpage); no screen reads its fields. */
class CoinDevelopData
