/*
 * Holds a coin code and a period that the screen sets, and loads two chart series for them from
 * StatisticsRepository in viewModelScope coroutines. Both loads go through chart, which splits
 * each kline point into an indicator line and a price line. The two loads differ only in the x
 * axis and in which LiveData receives the result. Each call starts a new coroutine without
 * cancelling earlier ones, so the reply that finishes last sets the value.
 */
package com.dorbedex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.statistics.StatisticsRepository
import com.dorbedex.statistics.entity.TrendCoinEntity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One coin's indicator chart for a period: the market-reverse series (loadData, getTrendData),
 * whose points sit at their index with the time as their data, and the trend-consolidation series
 * (refresh, trendCoinFlow), whose points sit at their time. A failed reply keeps the last chart.
 */
@HiltViewModel
class TrendViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {
    /**
     * Empty until setCode is called; loads use the code and period set at call time, so set both
     * first.
     */
    private var code = ""
    private var period = ""
    private val trendData = MutableLiveData<Trend>()
    private val trendCoin = MutableLiveData<Trend>()

    /** The chart of one reply: the turns, high, low, update time (seconds) and the two lines. */
    class Trend(val times: Int, val high: Double, val low: Double, val time: Long, val kline: LineData)

    fun setCode(code: String) {
        this.code = code
    }

    fun setPeriod(period: String) {
        this.period = period
    }

    fun getCoinName(): String = code

    fun getTrendData(): LiveData<Trend> = trendData

    fun trendCoinFlow(): LiveData<Trend> = trendCoin

    fun loadData() {
        viewModelScope.launch {
            val result = repository.getTrendCoins(code, period)
            // A success is expected to carry data, and the !! throws inside the coroutine if it
            // does not.
            if (result is Result.Success) trendData.value = chart(result.data!!, true)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            val result = repository.getZoomTrendCoins(code, period)
            if (result is Result.Success) trendCoin.value = chart(result.data!!, false)
        }
    }

    private fun chart(entity: TrendCoinEntity, byIndex: Boolean): Trend {
        val indicator = ArrayList<Entry>()
        val price = ArrayList<Entry>()
        // Each point is read as at least three numbers: time, indicator value and price.
        entity.kline.forEachIndexed { index, point ->
            val time = point[0].toLong()
            // By index, the third point of a reply sits at x 2 whatever its time; by time, a point
            // with time 60 sits at x 60; either way the time is kept as the entry's data.
            val x = if (byIndex) index.toFloat() else time.toFloat()
            indicator.add(Entry(x, point[1].toFloat(), time))
            price.add(Entry(x, point[2].toFloat(), time))
        }
        // With code "ABC" the lines are labelled "ABC" and "ABC/USDT", and the indicator line
        // comes first.
        val lines = listOf<ILineDataSet>(LineDataSet(indicator, code), LineDataSet(price, "$code/USDT"))
        return Trend(entity.times, entity.high, entity.low, entity.time, LineData(lines))
    }
}
