/*
 * Shows one category of push notifications, picked by the "type" extra, as a paged list under a
 * header with subscription counts and vibrate and sound checkboxes. parseIntent stores the type,
 * and initView depends on it to choose the title, the item spacing, the header text and the list
 * requests. The view model publishes pages, switch settings and layer state as observed values;
 * the adapter's onPreload asks it for later pages. Toggling either checkbox turns both boxes into
 * one pushmode code and sends an updated copy of the current settings back through the view model.
 */
package com.dorbedex.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.core.App.net.rx.RxLifecycle
import common.base.App.util.DensityUtils
import app.common.data.util.UnReadUtils
import app.common.ext.observe
import com.dorbedex.R
import com.dorbedex.common.api.CommonViewModel
import com.dorbedex.common.view.CustomItemDecoration
import com.dorbedex.databinding.ActivityNotificationListBinding
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.notification.adapter.NotificationListAdapter
import com.dorbedex.notification.entity.CommonPush
import com.dorbedex.notification.entity.PushItem
import com.dorbedex.notification.entity.ZoomPushItem
import com.xh.lib.gui.BaseActivityV1
import com.xh.lib.view.ContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationListActivity : Hilt_NotificationListActivity<ActivityNotificationListBinding>() {
    /**
     * Declared with a star projection because the element type depends on mType; each page
     * observer casts it to the type it delivers, so a cast that does not match the list's real
     * items would fail only when items are used.
     */
    private lateinit var mAdapter: NotificationListAdapter<out Any>
    /**
     * Stays empty until parseIntent runs; an empty or unknown type matches no branch, so the
     * title, header and spacing keep their defaults.
     */
    private var mType = ""

    private val mViewModel: NotificationListViewModel by viewModels()

    private val commonModel by viewModels<CommonViewModel>()

    companion object {
        @JvmStatic
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, NotificationListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the unread data is reloaded each time, not
        // only on first open.
        commonModel.refreshUnread()
    }

    override fun parseIntent() {
        // The non-null assertion throws when the activity is launched without the "type" extra.
        mType = intent.getStringExtra("type")!!
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        binding.innerContent.emptyMainView?.text = getString(R.string.message_no_history)
        // Only exchange_notice and coin_calendar get an item decoration; hot_rise and zoom_list
        // lists have none.
        if (mType == "exchange_notice") {
            binding.rcvNotification.addItemDecoration(CustomItemDecoration(activityContext, 12, 0, 12))
        } else if(mType == "coin_calendar"){
            binding.rcvNotification.addItemDecoration(CustomItemDecoration(activityContext, 0, 0, 16))
        }
        // zoom_list and unknown types keep the default title.
        when (mType) {
            "hot_rise" -> {
                titleBar?.setTitle(R.string.message_hot_rise_notification)
            }

            "exchange_notice" -> {
                titleBar?.setTitle(R.string.message_exchange_subscribe)
            }

            "zoom_list" -> {}
            "coin_calendar" -> {
                titleBar?.setTitle(R.string.message_coin_calendar)
            }
        }

        // Bound to the activity lifecycle so the subscription ends with the screen; every emission
        // rewrites the header for the current type, and zoom_list leaves it untouched.
        UnReadUtils.getInstance().observeUnRead().compose(RxLifecycle.bindLifecycle(this))
            .subscribe {
                when (mType) {
                    "hot_rise" -> {
                        binding.tvCoinInfo.text = DensityUtils.formatCounts(
                            activityContext.getString(
                                R.string.notification_hot_switch_count,
                                it.hot,
                                it.hotpush
                            )
                        )
                        binding.tvSwitchDesc.text = getString(R.string.notification_price_change_push)
                    }

                    "exchange_notice" -> {
                        binding.tvCoinInfo.text = DensityUtils.formatCounts(
                            activityContext.getString(
                                R.string.notification_exchange_switch_count,
                                it.exchangefoucuscount, it.exchangepushcount
                            )
                        )
                        binding.tvSwitchDesc.text = getString(R.string.notification_exchange_push)
                    }

                    "zoom_list" -> {

                    }
                    "coin_calendar" -> {
                        binding.tvCoinInfo.text = DensityUtils.formatCounts(
                            activityContext.getString(
                                R.string.notification_coin_switch_count,
                                it.coineventfoucuscount,it.coineventpushcount
                            )
                        )
                        binding.tvSwitchDesc.text = getString(R.string.notification_calendar_push)
                    }

                }
            }
        // onPreload receives the page number the adapter wants and requests it for the same type;
        // page 1 is requested explicitly below.
        mAdapter = NotificationListAdapter(mType)
        mAdapter.onPreload = {
            mViewModel.loadNotificationsByType(mType, it)
        }
        // The RecyclerView is given the footer-wrapped adapter, not mAdapter itself.
        binding.rcvNotification.adapter = mAdapter.concatWithFoot()

        // Only the value the view model fills for this type delivers pages; each observer shows
        // the empty layer when total_count is 0, otherwise the content layer, then submits the
        // page.
        observe(mViewModel.hotNotifications) {
            if (it.total_count == 0){
                binding.innerContent.setViewLayer(ContentLayout.LAYER_EMPTY)
            }else{
                binding.innerContent.setViewLayer(ContentLayout.LAYER_CONTENT)
            }
            (mAdapter as NotificationListAdapter<PushItem>).submitPageNoCallback(it)
        }

        observe(mViewModel.zoomNotifications) {
            if (it.total_count == 0){
                binding.innerContent.setViewLayer(ContentLayout.LAYER_EMPTY)
            }else{
                binding.innerContent.setViewLayer(ContentLayout.LAYER_CONTENT)
            }
            (mAdapter as NotificationListAdapter<ZoomPushItem>).submitPageNoCallback(it)
        }

        observe(mViewModel.commonPush) {
            if (it.total_count == 0){
                binding.innerContent.setViewLayer(ContentLayout.LAYER_EMPTY)
            }else{
                binding.innerContent.setViewLayer(ContentLayout.LAYER_CONTENT)
            }
            (mAdapter as NotificationListAdapter<CommonPush>).submitPageNoCallback(it)
        }

        observe(mViewModel.notifySwitch) {
            // pushmode 0 checks both boxes, 1 only vibrate, 3 only sound, 2 neither; any other
            // value clears both.
            binding.cbShake.isChecked = ( it.pushmode == 0 || it.pushmode == 1 )
            binding.cbSound.isChecked = ( it.pushmode == 0 || it.pushmode == 3 )
        }

        observe(mViewModel.layerState) {
            // Drives contentLayout, a different layout from binding.innerContent, which the page
            // observers switch.
            contentLayout?.setCurrentState(it)
        }

        mViewModel.loadNotificationsByType(mType, 1)

        // zoom_list has no settings screen, so a click there does nothing.
        binding.tvSwitchDesc.setOnClickListener {
            when(mType){
                "coin_calendar" -> {
                    SelectedNotificationListActivity.launch(activityContext, "coin_calendar")
                }
                "hot_rise" -> {
                    SelectedNotificationListActivity.launch(activityContext, "hot_rise")
                }
                "exchange_notice" -> {
                    SelectedNotificationListActivity.launch(activityContext, "exchange_notice")
                }
            }
        }

        binding.cbShake.setOnClickListener {
            syncRemindMode()
        }

        binding.cbSound.setOnClickListener {
            syncRemindMode()
        }

    }

    override fun onAfterInit() {

    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(this)
    }

    // pushmode: 0 = vibrate and sound, 1 = vibrate only, 2 = neither, 3 = sound only
    private fun syncRemindMode() {
        // The four branches cover every checkbox combination, so else is never reached; for
        // example, vibrate checked and sound unchecked falls through to the third branch and gives
        // 1.
        val state = when{
            binding.cbShake.isChecked && binding.cbSound.isChecked -> {
                0
            }
            !binding.cbShake.isChecked && !binding.cbSound.isChecked -> {
                2
            }
            binding.cbShake.isChecked -> {
                1
            }
            binding.cbSound.isChecked -> {
                3
            }
            else -> 0
        }
        // When no settings have arrived yet, nothing is sent and the checkbox keeps only its local
        // state; copy keeps every other field of the current settings.
        mViewModel.notifySwitch.value?.let { mViewModel.setReminderConfig(it.copy(pushmode = state)) }
    }
}
