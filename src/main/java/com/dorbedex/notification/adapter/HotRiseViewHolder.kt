/*
 * Fills a hot-coin push row from a PushItem: the push time formatted with the app's default date
 * pattern, then the title and text as given.
 */
package com.dorbedex.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.databinding.ItemNotificationListBinding
import com.dorbedex.notification.entity.PushItem
import common.base.App.util.DateUtils

/** A hot-coin push row: its time, title and text, as the hot-coin history shows them. */
class HotRiseViewHolder(private val binding: ItemNotificationListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PushItem) {
        binding.postTime.text = DateUtils.format(item.pushtime, DateUtils.getDefaultPattern())
        binding.reportTitle.text = item.title
        binding.tvReportDesc.text = item.content
    }
}
