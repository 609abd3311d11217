package com.dorbedex.coindetail.model.entity

/** One item of a coin's intelligence (api/v2/coin/intelligence); its fields come with the screens that show it. */
class FrontLineData
