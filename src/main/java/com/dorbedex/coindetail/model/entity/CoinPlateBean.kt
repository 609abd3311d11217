package com.dorbedex.coindetail.model.entity

/** A plate (concept) the coin belongs to (api/v1/concept/related); no screen reads its fields. */
class CoinPlateBean
