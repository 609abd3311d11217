package com.dorbedex.coindetail.model.entity

/** A coin's token allotment (api/v1/coin/token/allot); no screen reads its fields. */
class CirculationBean
