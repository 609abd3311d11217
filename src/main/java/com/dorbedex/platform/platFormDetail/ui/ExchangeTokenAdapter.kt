/*
 * Lists an exchange's own tokens as plain text rows built in code, diffed by symbol with name as
 * the content.
 */
package com.dorbedex.platform.platFormDetail.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails

/** An exchange's own tokens: symbol and name, one row each. */
class ExchangeTokenAdapter(private val context: Context) :
    ListAdapter<PlatformDetails.ExchangeCoin, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PlatformDetails.ExchangeCoin>() {
        override fun areItemsTheSame(oldItem: PlatformDetails.ExchangeCoin, newItem: PlatformDetails.ExchangeCoin) = oldItem.symbol == newItem.symbol

        /**
         * Only name counts as content, since a row shows just symbol and name and the symbol has
         * already matched.
         */
        override fun areContentsTheSame(oldItem: PlatformDetails.ExchangeCoin, newItem: PlatformDetails.ExchangeCoin) = oldItem.name == newItem.name
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(0, 8, 0, 8) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getItem(position).let { "${it.symbol}  ${it.name}" }
    }
}
