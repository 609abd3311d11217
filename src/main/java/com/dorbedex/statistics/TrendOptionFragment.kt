/*
 * Shows a trend chart and summary figures for the coin code passed in through the fragment
 * arguments, with a single row of selectable time periods above the chart. onViewCreated hands the
 * code and a default "5min" period to TrendViewModel, asks it to refresh, wires the period row and
 * styles the chart. Tapping a period marks it selected, sets it on the view model and refreshes
 * again. reloadContent observes the view model's trend flow and writes each emission into the text
 * views and chart.
 */
package com.dorbedex.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.ext.observe
import com.dorbedex.R
import core.base.App.format.NumberFormatHelper
import common.base.App.util.DateUtils
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.statistics.ui.OptionTimeAdapter
import com.dorbedex.statistics.ui.TrendMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xh.lib.gui.BaseFragmentV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_option_trend.*

@AndroidEntryPoint
class TrendOptionFragment: Hilt_TrendOptionFragment() {

    private val mViewModel: TrendViewModel by viewModels()

    private val timeAdapter = OptionTimeAdapter(0)

    companion object {
        @JvmStatic
        fun newInstance(code: String): TrendOptionFragment {
            val args = Bundle()
            args.putString("code", code)

            val fragment = TrendOptionFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_option_trend

    private fun setupTrendChart() {
        // hostContext is dereferenced with !!, so this runs only while the fragment is attached.
        val marker = TrendMarker(
            requireContext(), hostContext!!.getString(R.string.statistics_trend_pan_option),
            "${mViewModel.getCoinName()}/USDT${hostContext!!.getString(R.string.prices)}"
        )
        trend_chart.setMarket(marker)
        marker.setChartView(trend_chart)

        trend_chart.axisRight.textColor = context?.resources?.getColor(R.color.main_text_color)!!
        trend_chart.axisRight?.isEnabled = true
        // Passing true forces exactly six evenly spaced labels rather than letting the chart
        // choose how many.
        trend_chart.axisRight.setLabelCount(6, true)
        trend_chart.xAxis.setLabelCount(5, true)

        trend_chart.axisRight.setDrawGridLines(false)
        trend_chart.axisRight.setDrawLabels(true)
        // Labels sit inside the plot area, since the chart draws no grid lines on this axis;
        // yOffset nudges them off their tick position.
        trend_chart.axisRight.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        trend_chart.axisRight.yOffset = -4f

        trend_chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A fresh VolumeFormatter is built for every label, signed and abbreviated.
                return NumberFormatHelper.VolumeFormatter()
                    .setSign(true)
                    .setAbbreviate(true)
                    .setValue(value).build().format()
            }
        }

        trend_chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return DateUtils.format(value.toDouble(), "yyyy/MM/dd")
            }
        }

        trend_chart.axisLeft.setLabelCount(6, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Code and period must be set before refresh() so the first request uses them.
        mViewModel.setCode(arguments?.getString("code")!!)

        mViewModel.setPeriod("5min")

        mViewModel.refresh()

        rcv_time.adapter = timeAdapter

        val manager = FlexboxLayoutManager(context)
        // NOWRAP with SPACE_BETWEEN keeps every period item on one row, spread across the full
        // width.
        manager.flexWrap = FlexWrap.NOWRAP
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.SPACE_BETWEEN
        rcv_time.layoutManager = manager

        rcv_time.adapter = timeAdapter
        timeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val selData = timeAdapter.getItem(position)
            // getItem can return null for a position outside the list; such taps are ignored.
            if (selData != null) {
                // Highlights the tapped item first, then reloads data for the new period.
                timeAdapter.setSelectedType(selData.type)
                mViewModel.setPeriod(selData.type)
                mViewModel.refresh()
            }
        }

        setupTrendChart()
    }

    override fun onReload() {
        // Reload opens the network switch screen instead of repeating the request.
        NetWorkSwitchActivity.start(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun reloadContent() {
        observe(mViewModel.trendCoinFlow()) {
            // The three option fields show times, high and low as their plain toString forms.
            tv_option1.text = it.times.toString()
            tv_option2.text = it.high.toString()
            tv_option3.text = it.low.toString()
            tv_update_time.text = getString(
                R.string.discover_update_text, DateUtils.format(
                    it.time, DateUtils.getDefaultPattern()
                )
            )
            trend_chart.setData(it.kline)
            // Replaces the "yyyy/MM/dd" x-axis formatter from setupTrendChart on every emission,
            // so once data arrives the labels follow DateUtils.getDefaultPattern().
            trend_chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return DateUtils.format(
                        value.toDouble(),
                        DateUtils.getDefaultPattern()
                    )
                }
            }
            // Forces a redraw so the new data and x-axis formatter show at once.
            trend_chart.invalidate()
        }
    }
}
