package com.dorbedex.common.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row held by its view binding. */
class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
