/*
 * Shows a paged history of push notifications fetched from messageService, above a small header
 * list that describes the notification type. onViewCreated wires both adapters and the refresh
 * controls. historyAdapter's onPreload hook and loadData both lead into requestHotReminder, which
 * puts a page into historyAdapter or, on failure, resets its loading state. Swipe-to-refresh is
 * tied to the app bar, so it can only start while the bar is fully expanded. historyAdapter must
 * be set in onViewCreated before any request's coroutine reads it.
 */
package com.dorbedex.message.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.R
import com.dorbedex.coindetail.ui.CoinDetailActivity
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.FragmentNotificationHistoryBinding
import com.dorbedex.databinding.ItemMonitorMessageBinding
import com.dorbedex.databinding.ItemPushDescBinding
import app.di.mine.api.remote.MessageService
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.mine.ui.SettingPushActivity
import com.dorbedex.notification.entity.NotificationDescItem
import com.dorbedex.notification.entity.PushItem
import com.google.android.material.appbar.AppBarLayout
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.httplib.entity.Result
import common.base.App.util.DateUtils
import common.lib.app.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class HistoryNotificationFragment
    : Hilt_HistoryNotificationFragment<FragmentNotificationHistoryBinding>() {

    // Filled in by Hilt field injection when the fragment attaches, so it is ready before
    // onViewCreated uses it.
    @Inject
    lateinit var messageService: MessageService


    // Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var historyAdapter: NotificationHistoryAdapter

    companion object {
        /**
         * onViewCreated compares the "type" argument to this value to decide whether to show the
         * hot-coin description header.
         */
        val HOTCOIN = 0

        @JvmStatic
        fun newInstance(type: Int): HistoryNotificationFragment {
            val fragment = HistoryNotificationFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is an Int?. With no arguments it is null, which never equals HOTCOIN. With
        // arguments but no "type" key, getInt returns 0, which does match.
        val type = arguments?.getInt("type")
        val descAdapter = HistoryDescAdapter(requireContext())
        binding.llDescContainer.adapter = descAdapter
        historyAdapter = NotificationHistoryAdapter(requireContext())
        // The adapter passes a page number to this hook, and each call starts one network request.
        historyAdapter.onPreload = {
            requestHotReminder(it)
        }
        // The RecyclerView is given the adapter returned by concatWithFoot, not historyAdapter
        // directly.
        binding.rcvNotifications.adapter = historyAdapter.concatWithFoot()
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The offset is 0 when the app bar is fully expanded and negative while it
                // collapses, so an offset of -12 disables pull-to-refresh until the bar is fully
                // open again.
                binding.refreshLayout.isEnabled = verticalOffset >= 0
            }

        })
        // A pull from the top asks for the first page again, as the retry does.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.tvGoSetting.setOnClickListener {
            SettingPushActivity.start(requireContext())
        }

        // For any other type, descAdapter gets no list, so no header is shown.
        if (type == HOTCOIN) {
            descAdapter.submitList(
                listOf(
                    NotificationDescItem(
                        0, "",
                        getString(R.string.noti_hot_rise),
                        getString(R.string.noti_hot_coin_desc),
                        0
                    )
                )
            )
        }
    }

    class HistoryDescAdapter(val context: Context) : BaseListAdapter<NotificationDescItem, HistoryDescAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<NotificationDescItem>() {
            override fun areItemsTheSame(
                oldItem: NotificationDescItem,
                newItem: NotificationDescItem
            ): Boolean {
                // Rows count as the same item when pushtypeid matches. areContentsTheSame then
                // uses equals to decide whether to rebind.
                return oldItem.pushtypeid == newItem.pushtypeid
            }

            override fun areContentsTheSame(
                oldItem: NotificationDescItem,
                newItem: NotificationDescItem
            ): Boolean {
                return oldItem == newItem
            }

        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPushDescBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.bind(getItem(position))
        }

        inner class ViewHolder(private val binding: ItemPushDescBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: NotificationDescItem) {
                binding.tvDescTitle.text = item.title
                binding.tvDescContent.text = item.description
            }
        }
    }

    class NotificationHistoryAdapter(val context: Context)
        : BaseListAdapter<PushItem, NotificationHistoryAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PushItem>() {
            override fun areItemsTheSame(
                oldItem: PushItem,
                newItem: PushItem
            ): Boolean {
                // pushid identifies a row across submitted lists. Full equality decides whether
                // its content changed.
                return oldItem.pushid == newItem.pushid
            }

            override fun areContentsTheSame(
                oldItem: PushItem,
                newItem: PushItem
            ): Boolean {
                return newItem == oldItem
            }
        }) {
        inner class ViewHolder(val binding: ItemMonitorMessageBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PushItem) {
                // pushtime is turned into text using DateUtils' default pattern.
                binding.postTime.text = DateUtils.format(item.pushtime, DateUtils.getDefaultPattern())
                binding.reportTitle.text = item.title
                binding.tvReportDesc.text = item.content
            }
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemMonitorMessageBinding.inflate(LayoutInflater.from(context), parent, false)
            val holder = ViewHolder(binding)
            // The listener is set once per holder and looks up the position only at click time, so
            // it follows rebinding. bindingAdapterPosition is relative to this adapter even inside
            // the concat adapter. During a removal it is NO_POSITION (-1), getOrNull returns null,
            // and the click is ignored.
            binding.root.setOnClickListener {
                currentList.getOrNull(holder.bindingAdapterPosition)?.let {
                    CoinDetailActivity.start(context, it.code)
                }
            }
            return holder
        }
    }

    // Loads one page of 30 items in the fragment's lifecycleScope. Any answer ends the refresh; a
    // non-success result leaves the list as it was, says so in a toast and lets the page be asked
    // for again: a first page by pulling the list down, a later one by scrolling on.
    private fun requestHotReminder(page: Int) {
        lifecycleScope.launch {
            val result = messageService.getNotificationHistory(page, 30)
            // The refresh spinner is stopped before the result is checked, so it stops on success
            // and failure alike.
            binding.refreshLayout.isRefreshing = false
            if (result is Result.Success) {
                // A Success with null data ends the coroutine without touching the adapter.
                val values = result.data ?: return@launch
                historyAdapter.submitPageNoCallback(values)
            } else {
                ToastUtils.showErrorToast(R.string.request_error)
                historyAdapter.isPreloading = false
                historyAdapter.loadMoreComplete()
            }
        }
    }

    override fun loadData() {
        // Pages are numbered from 1, so loading from scratch means asking for page 1.
        requestHotReminder(1)
    }

    override fun openNetworkSwitch() {
        // Opens the network switch screen from the host activity.
        NetWorkSwitchActivity.start(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
