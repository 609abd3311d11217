package com.dorbedex.market.model.entity

/** Saves a user's menu of one type. */
class UpdateMenuParams(val userid: String, val type: Int, val list: List<ResultMenuBase.RecomendBean>)
