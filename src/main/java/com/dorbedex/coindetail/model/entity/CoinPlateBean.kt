package com.dorbedex.coindetail.model.entity

/** A plate (concept) the coin belongs to (api/v1/concept/related); its fields come with the screens that show it. */
class CoinPlateBean
