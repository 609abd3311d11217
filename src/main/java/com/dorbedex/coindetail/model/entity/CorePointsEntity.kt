package com.dorbedex.coindetail.model.entity

/** One core point of a coin's brief (api/v2/Coin/coremain); no screen reads its fields. */
class CorePointsEntity
