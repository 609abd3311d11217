/*
 * Shows the followed exchanges as switch rows and keeps their push state in the list itself. Rows
 * are told apart by platform, so a row whose fields change is rebound in place rather than removed
 * and re-added. A switch tap only posts the row to itemClickObserver. Whoever observes it is left
 * to send the change and can write the outcome back through set, which submits a copied list.
 */
package com.dorbedex.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.ItemHotRiseNotificationBinding
import com.dorbedex.notification.entity.FocusExchangeEntity
import core.base.common.image.ImageLoader

/**
 * Followed exchanges, one row each with its logo, name and push switch, keyed by platform. A
 * switch tap posts the row's exchange to itemClickObserver and is not applied here.
 */
class FocusExchangeAdapter : BaseListAdapter<FocusExchangeEntity, FocusExchangeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<FocusExchangeEntity>() {
        override fun areItemsTheSame(oldItem: FocusExchangeEntity, newItem: FocusExchangeEntity) =
            oldItem.platform == newItem.platform

        override fun areContentsTheSame(oldItem: FocusExchangeEntity, newItem: FocusExchangeEntity) = oldItem == newItem
    }
) {
    // Holds the last tapped row as it was at bind time, so a new observer receives the latest tap
    // again when it subscribes.
    val itemClickObserver = MutableLiveData<FocusExchangeEntity>()

    /** The platforms of the rows in the list. */
    val platforms: List<String> get() = currentList.map { it.platform }

    /** The first row named in keys, or null. */
    operator fun get(keys: Array<String>): FocusExchangeEntity? = currentList.firstOrNull { it.platform in keys }

    /** Gives every row named in keys the push state of value. */
    operator fun set(keys: Array<String>, value: FocusExchangeEntity) {
        // Only follow and loading change while platform, name and logo stay, so each row keeps its
        // identity for the diff and is rebound in place.
        submitList(currentList.map { if (it.platform in keys) it.copy(follow = value.follow, loading = value.loading) else it })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHotRiseNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemHotRiseNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FocusExchangeEntity) {
            ImageLoader.getInstance().load(itemView.context, item.logo, binding.ivCoinLogo)
            binding.tvSymbol.text = item.platform_name
            binding.nativeName.visibility = View.GONE
            binding.nightSwitch.isChecked = item.isOn
            // The switch flips itself on click, but the row still holds the old item, so the next
            // bind resets isChecked to item.isOn unless set has stored the new state.
            binding.nightSwitch.setOnClickListener { itemClickObserver.value = item }
        }
    }
}
