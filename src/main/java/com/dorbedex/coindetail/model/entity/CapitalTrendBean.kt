package com.dorbedex.coindetail.model.entity

/** A coin's capital trend (api/v3/coin/capitalTrend): its flows by order size over the time asked for. */
class CapitalTrendBean(val list: List<CapitalOrderListBean>?)
