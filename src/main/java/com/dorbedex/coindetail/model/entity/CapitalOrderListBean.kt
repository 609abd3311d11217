package com.dorbedex.coindetail.model.entity

/** The capital flow of one order size (type): inflow, outflow and net flow (USD). */
class CapitalOrderListBean(val type: String?, val inflow: Double?, val outflow: Double?, val netflow: Double?)
