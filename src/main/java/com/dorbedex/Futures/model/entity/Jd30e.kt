/*
 * Gson-mapped exchange names plus kline rows whose columns after the first follow that order.
 */
package com.dorbedex.Futures.model.entity

import com.google.gson.annotations.SerializedName

data class Jd30e(
    @SerializedName("exchanges")
    val exchanges: ArrayList<String> = arrayListOf(),
    @SerializedName("kline")
    val kline: ArrayList<ArrayList<Double>> = arrayListOf(),
)
