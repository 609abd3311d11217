package com.dorbedex.Futures.model.entity

/** A chart legend label: an exchange's name, and whether its series is shown (`true`). */
data class ExchangesBean(val name: String = "", val `true`: Boolean = true)
