package com.dorbedex.platform.platFormDetail.model.entity

/** A row of FuturesApi.getOptionsMarket, which no screen calls: a type only. */
class OptionMarket
