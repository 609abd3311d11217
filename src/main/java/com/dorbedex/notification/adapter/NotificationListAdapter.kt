/*
 * Shows one of several notification lists, with the kind fixed by the type string given at
 * construction. The same string decides, in the diff callback, holder creation and binding, which
 * class each item is cast to and which layout and holder are used. Every submitted item must
 * therefore match it. "hot_rise" uses PushItem matched by pushid, and "zoom_list" uses
 * ZoomPushItem matched by full equality. "exchange_notice" and "coin_calendar" share CommonPush
 * matched by news_id, along with one layout and holder.
 */
package com.dorbedex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.ItemNotificationListBinding
import com.dorbedex.databinding.ItemPushZoomArticleBinding
import com.dorbedex.databinding.LayoutMessageNewsItemBinding
import com.dorbedex.notification.entity.CommonPush
import com.dorbedex.notification.entity.PushItem
import com.dorbedex.notification.entity.ZoomPushItem

/**
 * T is not checked against type, so an item of the wrong class fails with ClassCastException when
 * it is diffed or bound.
 */
class NotificationListAdapter<T : Any>(private val type: String) :
    BaseListAdapter<T, RecyclerView.ViewHolder>(

        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return when (true) {
                    (type == "hot_rise") -> {
                        oldItem as PushItem
                        oldItem.pushid == (newItem as PushItem).pushid
                    }
                    (type =="zoom_list") -> {
                        // Identity here is full equality, so an edited item is treated as removed
                        // and reinserted rather than changed. For a matched pair,
                        // areContentsTheSame then always holds.
                        oldItem as ZoomPushItem
                        oldItem == newItem as ZoomPushItem
                    }
                    (type == "exchange_notice" || type == "coin_calendar") -> {
                        oldItem as CommonPush
                        oldItem.news_id == (newItem as CommonPush).news_id
                    }
                    else -> {
                        // For an unknown type no two items are ever the same, so every list update
                        // replaces all rows.
                        false
                    }
                }
            }

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                // Contents are compared with equals of the cast class, so a matched item with any
                // differing field is rebound.
                return when (true) {
                    (type == "hot_rise") -> {
                        oldItem as PushItem
                        oldItem == newItem as PushItem
                    }
                    (type =="zoom_list") -> {
                        oldItem as ZoomPushItem
                        oldItem == newItem as ZoomPushItem
                    }
                    (type == "exchange_notice" || type == "coin_calendar") -> {
                        oldItem as CommonPush
                        oldItem == newItem as CommonPush
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    ) {

    // The holder cast below must agree with the class onCreateViewHolder built for the same type.
    // With an unknown type nothing is bound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Both CommonPush kinds bind through ExchangeItemViewHolder, which also receives the type
        // string.
        when (true) {
            (type == "hot_rise") -> {
                (holder as HotRiseViewHolder).bind(getItem(position) as PushItem)
            }
            (type == "zoom_list") -> {
                (holder as ZoomItemViewHolder).bind(getItem(position) as ZoomPushItem)
            }
            (type == "exchange_notice" || type == "coin_calendar" ) -> {
                (holder as ExchangeItemViewHolder).bind(type, getItem(position) as CommonPush)
            }
            else -> {}

        }

    }

    // viewType is never consulted, so every row in one adapter uses the same layout and holder
    // class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (true) {
            (type == "hot_rise") -> {
                HotRiseViewHolder(
                    ItemNotificationListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            (type == "zoom_list") -> {
                ZoomItemViewHolder(
                    ItemPushZoomArticleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            (type == "exchange_notice" || type == "coin_calendar") -> {
                ExchangeItemViewHolder(
                    LayoutMessageNewsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                super.createViewHolder(parent, viewType)
            }
        }
    }
}
