package com.dorbedex.coindetail.model.entity

/** One item of a coin's intelligence (api/v2/coin/intelligence); no screen reads its fields. */
class FrontLineData
