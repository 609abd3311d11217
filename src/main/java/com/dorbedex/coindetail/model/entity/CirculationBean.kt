package com.dorbedex.coindetail.model.entity

/** A coin's token allotment (api/v1/coin/token/allot); its fields come with the screens that show it. */
class CirculationBean
