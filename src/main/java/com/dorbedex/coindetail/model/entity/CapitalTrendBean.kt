package com.dorbedex.coindetail.model.entity

/** A coin's capital trend (api/v3/coin/capitalTrend); its fields come with the screens that show it. */
class CapitalTrendBean
