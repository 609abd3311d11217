/*
 * Shows a trend chart and three summary values for the code passed in the fragment's arguments.
 * onViewCreated gives the view model the "1h" period and that code, starts a load, and wires a row
 * of period options that reset the period and load again. setupChart configures the chart's marker
 * and axes once. reloadContent observes the trend data and fills the labels, update time and chart
 * on each emission. The x-axis formatter reads timestamps from the same kline data it is plotting.
 */
package com.dorbedex.statistics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import common.base.App.util.DateUtils
import core.base.App.format.NumberFormatHelper
import app.common.ext.observe
import com.dorbedex.R
import com.dorbedex.discover.ui.view.CustomLineChart
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.statistics.ui.OptionTimeAdapter
import com.dorbedex.statistics.ui.TrendMarker
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketReverseFragment : Hilt_MarketReverseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_market_reverse
    private val mViewModel: TrendViewModel by viewModels()

    companion object {
        // The code goes under the "code" key, which onViewCreated reads with !!, so a fragment
        // built without this factory throws there.
        fun newInstance(code: String): MarketReverseFragment {
            val bundle = Bundle()
            bundle.putString("code", code)
            val fragment = MarketReverseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setupChart() {
        val reverse_text: String = hostContext!!.getString(R.string.statistics_reverse_text)
        val symbol = this@MarketReverseFragment.mViewModel.getCoinName()
        // The marker's second label is the coin name, "/USDT" and the prices string, so a coin
        // name of BTC gives "BTC/USDT" followed by that string.
        val marker = TrendMarker(
            requireContext(),
            reverse_text,
            symbol + "/" + "USDT" + hostContext!!.getString(R.string.prices)
        )
        // The marker and the chart are linked in both directions: the chart is given the marker,
        // and the marker is given the chart.
        requireView().findViewById<CustomLineChart>(R.id.reverse_chart).setMarket(marker)
        marker.setChartView(requireView().findViewById(R.id.reverse_chart))
        val chart: CustomLineChart = requireView().findViewById(R.id.reverse_chart)
        val yAxis: YAxis? = chart.getAxisRight()
        if (yAxis != null) {
            yAxis.setEnabled(true)
        }
        // With force set to true, MPAndroidChart draws exactly six evenly spaced labels from the
        // axis minimum to its maximum, not rounded steps.
        yAxis!!.setLabelCount(6, true)
        val chart2: CustomLineChart = requireView().findViewById(R.id.reverse_chart)
        val xAxis: XAxis = chart2.getXAxis()
        xAxis.setLabelCount(5, true)
        yAxis.setDrawGridLines(false)
        yAxis.setTextColor(context?.resources?.getColor(R.color.main_text_color)!!) // color of axis labels
        yAxis.setDrawLabels(true)
        // Labels are drawn inside the plot area and moved up 4 units by the negative y offset.
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxis.setYOffset(-4f)
        val mChartRight = requireView().findViewById<CustomLineChart>(R.id.reverse_chart)
        val axis: AxisBase = mChartRight.getAxisRight()
        // Right axis values are shown rounded and abbreviated (K, M, B).
        axis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return NumberFormatHelper.VolumeFormatter()
                    .setAbbreviate(true)
                    .setRound(true)
                    .setValue(value)
                    .build().format()
            }
        })
        val chart23: CustomLineChart = requireView().findViewById(R.id.reverse_chart)
        val leftAxis: AxisBase = chart23.getAxisLeft()
        // The left axis is also forced to six labels, the same count as the right axis.
        leftAxis.setLabelCount(6, true)
    }
    private val timeAdapter = OptionTimeAdapter(1)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The period and code must be set before loadData. "1h" matches the option marked as
        // selected further down.
        mViewModel.setPeriod("1h")
        mViewModel.setCode(arguments?.getString("code")!!)
        mViewModel.loadData()

        view.findViewById<RecyclerView>(R.id.rcv_time).adapter = timeAdapter
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.NOWRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        view.findViewById<RecyclerView>(R.id.rcv_time).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.rcv_time).adapter = timeAdapter
        timeAdapter.setSelectedType("1h")
        // A tap on a missing item is ignored. Otherwise the highlight, the view model period and
        // the reload all follow the tapped option's type.
        timeAdapter.setOnItemChildClickListener { _, view, position ->
            val time = timeAdapter.getItem(position) ?: return@setOnItemChildClickListener
            timeAdapter.setSelectedType(time.type)
            mViewModel.setPeriod(time.type)
            mViewModel.loadData()
        }
        setupChart()
    }


    /**
     * This opens the network switch screen instead of reloading data in place.
     */
    override fun onReload() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    override fun reloadContent() {
        // Each emission overwrites the three values, the update time and the whole chart dataset.
        observe(mViewModel.getTrendData()) {
            requireView().findViewById<TextView>(R.id.tv_option1).text =
                it.times.toString()
            requireView().findViewById<TextView>(R.id.tv_option2).text =
                it.high.toString()
            requireView().findViewById<TextView>(R.id.tv_option3).text =
                it.low.toString()
            requireView().findViewById<TextView>(R.id.tv_update_time).text =
                getString(
                    R.string.discover_update_text,
                    DateUtils.format(it.time, DateUtils.getDefaultPattern())
                )
            requireView().findViewById<CustomLineChart>(R.id.reverse_chart).setData(it.kline)
            // X axis labels show the timestamp stored in each entry's data
            requireView().findViewById<CustomLineChart>(R.id.reverse_chart).getXAxis()
                .setValueFormatter(object :
                    ValueFormatter() {
                    // The axis value is treated as an entry index in the first dataset, and the
                    // fraction is dropped. With 10 entries, 9.6 shows entry 9 and 10.0 gives an
                    // empty label. Each entry's data must be a Long timestamp or the cast throws.
                    override fun getFormattedValue(value: Float): String {
                        val set = it.kline.getDataSetByIndex(0)
                        if (value < 0 || value >= set.entryCount) return ""
                        val e = set.getEntryForIndex(value.toInt())
                        return DateUtils.format(
                            e.data as Long,
                            DateUtils.getStartTimeFormat()
                        )
                    }
                })
            // The chart is redrawn so that the new data and the x-axis formatter show up at once.
            requireView().findViewById<CustomLineChart>(R.id.reverse_chart).invalidate()
        }
    }
}
