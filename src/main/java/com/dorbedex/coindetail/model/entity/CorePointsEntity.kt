package com.dorbedex.coindetail.model.entity

/** One core point of a coin's brief (api/v2/Coin/coremain); its fields come with the screens that show it. */
class CorePointsEntity
