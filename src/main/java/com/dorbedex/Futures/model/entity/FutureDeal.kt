/*
 * Holds a Gson-deserialized futures payload and converts its jd30 kline rows into stacked bar
 * chart data, one bar per row and one stacked segment per exchange.
 */
package com.dorbedex.Futures.model.entity

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

import app.core.adapter.colors.SeriesColors

data class FutureDeal(
    @SerializedName("pairs")
    val pairs: List<String> = arrayListOf(),
    @SerializedName("time")
    val time: Long = 0L,
    @SerializedName("list")
    val list: List<Sub> = arrayListOf(),
    @SerializedName("jd30")
    val jd30: Jd30e = Jd30e(),
    @SerializedName("orders")
    val orders: List<Sub> = listOf()
) {

    /**
     * Returns null when there are no exchanges. Otherwise, with exchanges [A, B], row [100.0, 3.0,
     * 5.0] becomes an entry at x=0 with stack [3f, 5f] and data 100L.
     */
    fun getExchangeBarData(): BarData? {
        val entries = mutableListOf<BarEntry>()
        val exchangeSize = jd30.exchanges.size
        if (exchangeSize == 0) {
            return null
        }
        // Element 0 of each kline row is kept as the entry's data, the rest are the per-exchange values
        jd30.kline.forEachIndexed { index, list ->
            val vals = FloatArray(exchangeSize)
            list.forEachIndexed { index1, v ->
                if (index1 >= 1) {
                    vals[index1 - 1] = v.toFloat()
                }
            }
            entries.add(BarEntry(index.toFloat(), vals, list[0].toLong()))
        }
        val dataSet = BarDataSet(entries, "")
        // Zero alpha stops selected bars from being tinted.
        dataSet.highLightAlpha = 0
        val colors = SeriesColors.COLOR_LIST
        // Colors come from the start of the shared list, one per exchange, so each exchange's
        // segment has the same color on every bar.
        dataSet.colors = colors.slice(0 until exchangeSize)
        dataSet.values = entries
        return BarData(dataSet).apply {
            setDrawValues(false)
            barWidth = 0.5f
        }
    }

}
