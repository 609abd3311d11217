/*
 * Shows one of four push-subscription switch lists, picked by the launch extra, with a bind method
 * per list that wires an adapter to PushSettingViewModel LiveData. A row toggle or the bulk open
 * and close buttons call editSubscribe. The shared followStatus result then finds the row by
 * focuscode and rewrites its follow and loading fields. The calendar and exchange lists load page
 * by page through onPreload and reload from page 1 when a LiveEventBus event arrives.
 */
package com.dorbedex.notification

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import common.base.App.util.ViewUtils
import app.common.ext.observe
import app.common.view.popup.group.GroupPopup
import com.dorbedex.R
import com.dorbedex.databinding.ActivitySelectedNotificationListBinding
import com.dorbedex.market.model.entity.OptionGroupBean
import com.dorbedex.mine.model.MineViewModel
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.notification.adapter.CircleSwitchAdapter
import com.dorbedex.notification.adapter.FocusExchangeAdapter
import com.dorbedex.notification.adapter.HotSwitchAdapter
import com.dorbedex.search.ui.SearchActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectedNotificationListActivity : Hilt_SelectedNotificationListActivity<ActivitySelectedNotificationListBinding>() {

    /**
     * Holds every list, the paging requests, groupId and followStatus, so all four modes share one
     * instance.
     */
    private val mViewModel: PushSettingViewModel by viewModels()

    /**
     * Used only in calendar mode, to supply the option groups for the group popup.
     */
    private val mineViewModel: MineViewModel by viewModels()

    private var mType: String = ""

    override fun initView() {
        // the "type" extra selects which subscription list this screen shows
        mType = intent.getStringExtra("type")!!
        // An unmatched type binds no list; only the layer-state observer below is attached.
        when (mType) {
            "hot_rise" -> bindHotRise()
            "zoom_list" -> bindCircle()
            "exchange_notice" -> {
                // Registered only for this mode, so follow changes made elsewhere reload the
                // exchange list from page 1.
                LiveEventBus.get<Any>("modify_exchange_follow_success").observe(this) {
                    mViewModel.requestFocusExchanges(1)
                }
                bindExchange()
            }
            "coin_calendar" -> {
                LiveEventBus.get<Any>("modify_follow_success")
                    .observe(this) {
                        // groupId can still be null before a group has been set, and then the
                        // reload is skipped.
                        val groupId = mViewModel.groupId.value
                        groupId?.let { mViewModel.requestFocusCoinCalendar(groupId.toInt(), 1) }
                    }
                bindCalendar()
            }
        }
        // Attached in every mode, so loading, empty and error layers follow the view model
        // whatever list is shown.
        observe(mViewModel.layerState) {
            contentLayout?.setCurrentState(it)
        }
    }

    private fun bindCalendar() {
        // The calendar reuses the hot-list row adapter but, unlike hot rise, wraps it with a
        // footer and loads page by page.
        val adapter = HotSwitchAdapter()
        adapter.onPreload = {
            mViewModel.requestFocusCoinCalendar(mViewModel.groupId.value!!.toInt(), it)
        }
        binding.switchList.adapter = adapter.concatWithFoot()
        ViewUtils.setVisible(binding.groupContainer, true)
        titleBar?.setTitle(R.string.message_coin_calendar)
        titleBar?.setRightBtn(getString(R.string.mine_add_option), R.color.colorPrimary) {
            SearchActivity.launch(activityContext, 0)
        }

        binding.tvSubscribeTitle.text = getString(R.string.notification_choose_coin)
        mineViewModel.requestOptionGroups("")
        // Every groupId change, including a popup selection at 82, reloads the calendar from page
        // 1.
        observe(mViewModel.groupId) {
            mViewModel.requestFocusCoinCalendar(it.toInt(), 1)
        }
        // 1 switches a push on, 2 switches it off
        observe(adapter.itemClickObserver) {
            // isOn is the row's current state, so a row that is on sends 2 and a row that is off
            // sends 1.
            mViewModel.editSubscribe(arrayOf(it.code), if (it.isOn) 2 else 1, 131)
        }
        observe(mViewModel.coinCalendar) { adapter.submitPageNoCallback(it) }
        val popup = GroupPopup(activityContext, 1)
        popup.setOnGroupSelectedListener(object : GroupPopup.OnGroupSelectedListener {
            override fun onGroupSelected(options: OptionGroupBean) {
                // Setting groupId here triggers the reload observer above rather than calling the
                // request directly.
                mViewModel.groupId.value = options.groupid
                binding.tvGroup.isSelected = false
                binding.tvGroup.text = options.groupname
                popup.dismiss()
            }
            override fun onCancel() {
            }
        })
        observe(mViewModel.followStatus) {
            // followStatus is shared by all requests, so results for codes not in this adapter are
            // ignored.
            val coin = adapter[it.focuscode] ?: return@observe
            adapter[it.focuscode] =
                coin.copy(follow = it.status.toInt() != 0, loading = false)
        }
        observe(mineViewModel.optionGroups) {
            // Only the label shows the first group, and an empty group list throws here.
            binding.tvGroup.text = it[0].groupname
            popup.setData("0", it)
        }
        binding.tvGroup.setOnClickListener {
            popup.showAsDropDown(binding.groupContainer)
        }
        binding.tvAllOpen.setOnClickListener {
            // Bulk actions send every code now in the adapter in one request, and an empty list
            // sends nothing.
            if (adapter.codes.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.codes.toTypedArray(), 1, 131)
            }
        }
        binding.tvAllClose.setOnClickListener {
            if (adapter.codes.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.codes.toTypedArray(), 2, 131)
            }
        }
    }

    private fun bindExchange() {
        binding.tvSubscribeTitle.text = getString(R.string.notification_follow_list)
        titleBar?.setTitle(R.string.message_exchange_subscribe)
        titleBar?.setRightBtn(activityContext.getString(R.string.notification_add_follow), R.color.colorPrimary) {
            SearchActivity.launch(activityContext, 0)
        }
        val adapter = FocusExchangeAdapter()
        adapter.onPreload = {
            mViewModel.requestFocusExchanges(it)
        }
        observe(adapter.itemClickObserver) {
            // Exchange rows are keyed by platform, which is also the code matched against
            // focuscode at 132.
            mViewModel.editSubscribe(arrayOf(it.platform), if (it.isOn) 2 else 1, 132)
        }
        binding.switchList.adapter = adapter.concatWithFoot()
        observe(mViewModel.focusExchanges) {
            adapter.submitPageNoCallback(it)
        }
        observe(mViewModel.followStatus) {
            val entity = adapter[it.focuscode] ?: return@observe
            val followId = it.status.toInt()
            // This entity stores follow as a string, so the boolean is written as "true" or
            // "false".
            adapter[it.focuscode] = entity.copy(follow = (followId != 0).toString(), loading = false)
        }
        binding.tvAllOpen.setOnClickListener {
            if (adapter.platforms.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.platforms.toTypedArray(), 1, 132)
            }
        }
        binding.tvAllClose.setOnClickListener {
            if (adapter.platforms.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.platforms.toTypedArray(), 2, 132)
            }
        }
        // Only this mode requests its first page here, while the calendar's first page comes from
        // the groupId observer.
        mViewModel.requestFocusExchanges(1)
    }

    private fun bindHotRise() {
        titleBar?.setTitle(R.string.message_hot_rise_notification)
        binding.tvSubscribeTitle.text = getString(R.string.notification_choose_coin)
        val adapter = HotSwitchAdapter()
        // Hot rise has no footer and no onPreload, so the whole list arrives in one submitList.
        binding.switchList.adapter = adapter
        observe(mViewModel.hotList) { adapter.submitList(it) }
        mViewModel.requestHotList()
        observe(adapter.itemClickObserver) {
            mViewModel.editSubscribe(arrayOf(it.code), if (it.isOn) 2 else 1, 122)
        }
        observe(mViewModel.followStatus) {
            val coin = adapter[it.focuscode] ?: return@observe
            adapter[it.focuscode] =
                coin.copy(follow = it.status.toInt() != 0, loading = false)
        }
        binding.tvAllOpen.setOnClickListener {
            if (adapter.codes.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.codes.toTypedArray(), 1, 122)
            }
        }
        binding.tvAllClose.setOnClickListener {
            if (adapter.codes.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.codes.toTypedArray(), 2, 122)
            }
        }
    }

    private fun bindCircle() {
        titleBar?.setTitle("圈子订阅推送")
        binding.tvSubscribeTitle.text = "从关注列表里选择作者订阅推送"
        val adapter = CircleSwitchAdapter()
        binding.switchList.adapter = adapter
        observe(mViewModel.circleList) { adapter.submitList(it) }
        observe(mViewModel.followStatus) {
            val entity = adapter[it.focuscode] ?: return@observe
            adapter[it.focuscode] =
                entity.copy(follow = it.status.toInt() != 0, loading = false)
        }
        observe(adapter.itemClickObserver) {
            mViewModel.editSubscribe(
                arrayOf(it.userid.toString()),
                if (it.isOn) 2 else 1,
                130
            )
        }
        binding.tvAllOpen.setOnClickListener {
            if (adapter.userIds.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.userIds.toTypedArray(), 1, 130)
            }
        }
        binding.tvAllClose.setOnClickListener {
            if (adapter.userIds.isNotEmpty()) {
                mViewModel.editSubscribe(adapter.userIds.toTypedArray(), 2, 130)
            }
        }
        mViewModel.requestCircleList()
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(this)
    }

    fun onRetryClick() = Unit
    fun onEmptyViewClick() = Unit

    companion object {

        @JvmStatic
        fun launch(context: Context, type: String) {
            val intent = Intent(context, SelectedNotificationListActivity::class.java)
            // The key must match the one read in initView.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
