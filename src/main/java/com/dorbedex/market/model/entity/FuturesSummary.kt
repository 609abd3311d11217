package com.dorbedex.market.model.entity

/** The reply of FuturesApi.getOptionSummary, which no screen calls: a type only. */
class FuturesSummary
