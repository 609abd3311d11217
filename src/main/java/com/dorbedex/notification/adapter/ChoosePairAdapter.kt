/*
 * Shows a list of SearchPairEntity rows with a single selection identified by tickerid. The chosen
 * item is kept in selectedTicker and its row in currentPosition. Binding works out each item's
 * isSelect flag from selectedTicker. A click moves the selection, redraws the old and new rows,
 * and publishes the item.
 */
package com.dorbedex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.common.view.recyclerview.BindingViewHolder
import com.dorbedex.databinding.AdapterItemPairBinding
import com.dorbedex.notification.entity.SearchPairEntity

class ChoosePairAdapter(
) : BaseListAdapter<SearchPairEntity, BindingViewHolder>(
    diffCallback
) {

    /**
     * Clicked items are posted here, and callers observe them through the read-only LiveData from
     * getItemClickObservable.
     */
    private val itemClickObservable = MutableLiveData<SearchPairEntity>()
    fun getItemClickObservable(): LiveData<SearchPairEntity> = itemClickObservable

    var selectedTicker: SearchPairEntity? = null

    // 标识当前选中的位置
    var currentPosition: Int = -1

    companion object {
        /**
         * Rows count as the same item when their tickerid matches, and they are redrawn only when
         * the whole entity differs by equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SearchPairEntity>() {
            override fun areItemsTheSame(oldItem: SearchPairEntity, newItem: SearchPairEntity): Boolean {
                return oldItem.tickerid == newItem.tickerid
            }

            override fun areContentsTheSame(oldItem: SearchPairEntity, newItem: SearchPairEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemViewDataBinding = holder.binding as AdapterItemPairBinding
        val item = getItem(position)
        item?.let {
            itemViewDataBinding.data = item

            // When no ticker is selected, the item's isSelect flag is left as it was, so
            // clearSelection has to reset the flags itself.
            selectedTicker?.let {
                if (item.tickerid == it.tickerid) {
                    currentPosition = position
                    item.isSelect=true
                } else {
                    item.isSelect=false
                }
            }

            // Example: with row 2 selected, a click on row 5 redraws row 2, sets currentPosition
            // to 5 and redraws row 5; the rebinds then set isSelect false on row 2 and true on row
            // 5 by comparing tickerid.
            itemViewDataBinding.root.setOnClickListener {
                selectedTicker = item

                if (currentPosition != -1) {
                    notifyItemChanged(currentPosition)
                }
                currentPosition = position
                notifyItemChanged(currentPosition)
                // postValue delivers the item to observers later on the main thread, not during
                // this click.
                itemClickObservable.postValue(item)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val adapterItemPairBinding =
            AdapterItemPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(adapterItemPairBinding)
    }

    /**
     * Resets state only, the items' flags too; no row is redrawn here.
     */
    public fun clearSelection() {
        currentPosition = -1
        selectedTicker = null
        currentList.forEach { it.isSelect = false }
    }


}
