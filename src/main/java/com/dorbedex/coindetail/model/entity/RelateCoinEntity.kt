package com.dorbedex.coindetail.model.entity

/** The coins related to a coin (api/v4/coin/related); its fields come with the screens that show it. */
class RelateCoinEntity
