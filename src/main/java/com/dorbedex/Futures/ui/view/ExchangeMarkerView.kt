/*
 * Shows a chart marker for a highlighted bar entry, with the entry's time and one row per stacked
 * value, led by a total row. setExchanges must run before refreshContent, because refreshContent
 * reads the lateinit label list and pairs each label by index with the total and then each stack
 * value. The inner Adapter renders those pairs. Row 0 gets no colour dot, and each later row is
 * tinted with the series colour of its index minus one.
 */
package com.dorbedex.Futures.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import common.base.App.util.DateUtils
import common.base.App.util.DensityUtils
import core.base.App.format.NumberFormatHelper
import app.core.adapter.colors.SeriesColors
import com.dorbedex.Futures.model.entity.ExchangesBean
import com.dorbedex.R
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.ItemStableCoinMarkerBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * Chart marker showing the time of a bar entry, its total and the value of each exchange.
 */
class ExchangeMarkerView(context: Context) : MarkerView(context, R.layout.layout_stable_coin_flow) {

    /**
     * One formatter is shared by every row, so bind resets it before each use.
     */
    private val textBuilder = NumberFormatHelper.VolumeFormatter()
    /**
     * After setExchanges, index 0 holds the total label and the exchange names follow in stack
     * order.
     */
    private lateinit var mExchanges: List<String>
    private lateinit var time: TextView
    private lateinit var exchangeList: RecyclerView
    private lateinit var adapter: Adapter
    private val mExchangeList = mutableListOf<ExchangesBean>()

    init {
        time = findViewById(R.id.tv_time)
        exchangeList = findViewById(R.id.rcv_stable_coin_marker)
        adapter = Adapter(context)
        exchangeList.adapter = adapter
    }

    inner class Adapter(val context: Context) :
        BaseListAdapter<Pair<String, Float>, Adapter.ViewHolder>(
            object : DiffUtil.ItemCallback<Pair<String, Float>>() {
                /**
                 * Rows are matched by label only, so a changed value for the same exchange counts
                 * as an update rather than a new row.
                 */
                override fun areItemsTheSame(oldItem: Pair<String, Float>, newItem: Pair<String, Float>): Boolean {
                    return oldItem.first == newItem.first
                }

                override fun areContentsTheSame(oldItem: Pair<String, Float>, newItem: Pair<String, Float>): Boolean {
                    return oldItem == newItem
                }
            }
        ) {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.bind(position, getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemStableCoinMarkerBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        inner class ViewHolder(private val binding: ItemStableCoinMarkerBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int, item: Pair<String, Float>) {
                // Without this reset, settings from the previously bound row would carry into this
                // one.
                textBuilder.reset()
                // The first row is the total and has no colour dot
                binding.tvMarkerText.setCompoundDrawablesWithIntrinsicBounds(
                    if (position == 0) null else DensityUtils.tintDrawable(context.resources.getDrawable(R.drawable.shape_round_dot), SeriesColors.getColor(position - 1)),
                    null,
                    null,
                    null
                )
                // The total row takes its label from the string resource, not from item.first,
                // although setExchanges put the same string there.
                if (position == 0) {
                    binding.tvMarkerText.text = "${context.getString(com.dorbedex.R.string.discover_exchange_total_blow)}: ${
                        textBuilder.setValue(item.second).setAbbreviate(true).build().format()
                    }"
                } else {
                    binding.tvMarkerText.text = "${item.first}:${
                        textBuilder.setValue(item.second).setAbbreviate(true).build().format()
                    }"
                }
            }
        }
    }

    /**
     * For example, labels [A, B] become [Total, A, B], and yVals [2, 3] become [5, 2, 3], giving
     * (Total, 5), (A, 2), (B, 3). zip cuts to the shorter list if the counts differ.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (mExchanges.isEmpty() || e == null) return
        val e1 = e as BarEntry
        // The total goes first, matching the label added in setExchanges
        val newLabeList = e1.yVals.sum().let { sum ->
            listOf(sum).plus(e1.yVals.toList())
        }.let { mExchanges.zip(it) }
        // The entry's data is expected to be a Long timestamp.
        time.text = DateUtils.format(e.data as Long, DateUtils.getDefaultPattern())
        // Clearing the list first and then calling notifyDataSetChanged rebinds every row.
        adapter.submitList(null)
        adapter.submitList(newLabeList)
        adapter.notifyDataSetChanged()
        super.refreshContent(e, highlight)
    }

    /**
     * The input is copied, so inserting the total label does not change the caller's list.
     */
    fun setExchanges(data: List<String>) {
        mExchanges = data.toMutableList()
        (mExchanges as MutableList<String>?)!!.add(0, context.getString(com.dorbedex.R.string.discover_exchange_total_blow))
    }
}
