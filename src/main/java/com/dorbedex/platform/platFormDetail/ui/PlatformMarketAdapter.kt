/*
 * Shows a list of PlatformPair rows in a RecyclerView, picking one of two row layouts from the
 * adapter-wide type given at construction rather than from each row's view type. Types 0, 1 and 4
 * inflate the market layout and bind through ViewHolder; any other type inflates the option layout
 * and binds through OptionViewHolder. Both holders share the adapter's formatter instances and
 * reset them at the start of each bind. Numbers come from fixed positions in item.data: market
 * rows read indices 1, 4 and 6, so data needs at least seven entries, and option rows read 4 and
 * 5.
 */
package com.dorbedex.platform.platFormDetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.ItemFutureOptionBinding
import com.dorbedex.databinding.ItemMarketSubBinding
import com.dorbedex.platform.platFormDetail.model.entity.PlatformPair

import core.base.common.image.ImageLoader
import core.base.App.format.NumberFormatHelper

/**
 * The viewType argument is never consulted, so every row in one adapter instance uses the same
 * layout.
 */
class PlatformMarketAdapter(val context: Context, val type: Int) :
    BaseListAdapter<PlatformPair, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<PlatformPair>() {
        /**
         * Rows count as the same item when tickerid matches, so two pairs sharing a tickerid are
         * treated as one moved or changed entry.
         */
        override fun areItemsTheSame(oldItem: PlatformPair, newItem: PlatformPair): Boolean {
            return oldItem.tickerid == newItem.tickerid
        }

        /**
         * Uses PlatformPair's equals, so a field change causes a rebind only if equals compares
         * that field.
         */
        override fun areContentsTheSame(oldItem: PlatformPair, newItem: PlatformPair): Boolean {
            return oldItem == newItem
        }
    }) {

    // Each formatter is owned by the adapter and reused by every bound row; bind resets the ones
    // it uses before setting new values.
    private val localPrice1 = NumberFormatHelper.VolumeFormatter()
    private val localPrice2 = NumberFormatHelper.VolumeFormatter()
    private val localPrice3 = NumberFormatHelper.VolumeFormatter()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This type check must stay in step with the one in onCreateViewHolder, or the cast below
        // throws ClassCastException.
        if (type == 0 || type == 1 || type == 4) {
            val viewHolder = holder as ViewHolder

            viewHolder.bind(getItem(position) as PlatformPair)
        } else {

            val viewHolder = holder as OptionViewHolder

            viewHolder.bind(getItem(position) as PlatformPair)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == 0 || type == 1 || type == 4) {
            val binding = ItemMarketSubBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        } else {
            val binding = ItemFutureOptionBinding.inflate(LayoutInflater.from(context), parent, false)
            return OptionViewHolder(binding)
        }
    }

    inner class ViewHolder(private val binding: ItemMarketSubBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlatformPair) {
            localPrice1.reset()
            localPrice2.reset()
            localPrice3.reset()

            // The three branches differ only in the coin name: type 1 shows symbol, type 0 falls
            // back to name when symbol is empty, and type 4 shows title.
            if (type == 1) {
                ImageLoader.load(binding.ivLogo, item.logo)
                binding.tvCoinName.text = item.symbol
                // A market of "USDT" shows as "/USDT"; an empty market leaves the label blank.
                binding.tvPairs.text = if (item.market.isNotEmpty()) "/" + item.market else ""

                // data[4] is formatted with sign on and abbreviation off.
                binding.tvDesc.text = localPrice1
                    .setValue(item.data[4].toDouble())
                    .setSign(true)
                    .setAbbreviate(false)
                    .build()
                    .format()
                binding.tvLocalPrice.text = localPrice2
                    .setValue(item.data[1].toDouble())
                    .setAbbreviate(false)
                    .build().format()
                // The same data[1] value as the line above is formatted a second time with the
                // "usd" currency shown.
                binding.tvOtherPrice.text = localPrice3
                    .setValue(item.data[1].toDouble())
                    .setCurrency("usd")
                    .setShowCurrency(true)
                    .build().format()

                // data[6] sets the up/down status of the indicator.
                binding.updownText.setStatus(item.data[6].toDouble())


            } else if (type == 0) {
                ImageLoader.load(binding.ivLogo, item.logo)
                binding.tvCoinName.text = if (item.symbol.isEmpty()) item.name else item.symbol
                binding.tvPairs.text = if (item.market.isNotEmpty()) "/" + item.market else ""

                binding.tvDesc.text = localPrice1
                    .setValue(item.data[4].toDouble())
                    .setSign(true)
                    .setAbbreviate(false)
                    .build()
                    .format()
                binding.tvLocalPrice.text = localPrice2
                    .setValue(item.data[1].toDouble())
                    .setAbbreviate(false)
                    .build().format()
                binding.tvOtherPrice.text = localPrice3
                    .setValue(item.data[1].toDouble())
                    .setCurrency("usd")
                    .setShowCurrency(true)
                    .build().format()

                binding.updownText.setStatus(item.data[6].toDouble())

            } else if (type == 4) {
                ImageLoader.load(binding.ivLogo, item.logo)
                binding.tvCoinName.text = item.title
                binding.tvPairs.text = if (item.market.isNotEmpty()) "/" + item.market else ""

                binding.tvDesc.text = localPrice1
                    .setValue(item.data[4].toDouble())
                    .setSign(true)
                    .setAbbreviate(false)
                    .build()
                    .format()
                binding.tvLocalPrice.text = localPrice2
                    .setValue(item.data[1].toDouble())
                    .setAbbreviate(false)
                    .build().format()
                binding.tvOtherPrice.text = localPrice3
                    .setValue(item.data[1].toDouble())
                    .setCurrency("usd")
                    .setShowCurrency(true)
                    .build().format()

                binding.updownText.setStatus(item.data[6].toDouble())

            }


        }
    }


    // Option rows put name and title in the two text lines, then data[4] as a signed price and
    // data[5] as a percentage.
    inner class OptionViewHolder(private val binding: ItemFutureOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlatformPair) {
            localPrice1.reset()
            localPrice2.reset()
            ImageLoader.load(binding.ivLogo, item.logo)

            binding.tvTitle.text = item.name
            binding.tvDesc.text = item.title

            // Unlike market rows, data[4] goes into tvLocalPrice here, because tvDesc already
            // holds the title.
            binding.tvLocalPrice.text = localPrice1
                .setValue(item.data[4].toDouble())
                .setAbbreviate(false)
                .setSign(true)
                .build()
                .format()

            binding.tvPercent.text = NumberFormatHelper.formatPercent(item.data[5].toDouble())
        }
    }

}
