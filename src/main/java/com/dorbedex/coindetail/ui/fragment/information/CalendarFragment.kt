/*
 * Shows a coin's calendar events as a paged list grouped by date. The code passed in the arguments
 * is sent with each page request to CalendarViewModel. Each result is first passed through
 * CalendarReminderUtils, but only when both calendar permissions are granted. It is then split
 * into date headers and event rows: page 1 replaces the adapter data and later pages append to it.
 * The fields page and headedDates are shared by the events observer, loadData and
 * onLoadMoreRequested, and page only advances when a result arrives.
 */
package com.dorbedex.coindetail.ui.fragment.information

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.ext.observe
import common.base.App.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.dorbedex.R
import com.dorbedex.common.utils.CalendarReminderUtils
import com.dorbedex.common.utils.PermissionHelper
import com.dorbedex.coindetail.model.CalendarViewModel
import com.dorbedex.coindetail.model.NewCoinDetailsViewModel
import com.dorbedex.coindetail.ui.adapter.CalendarAdapter
import com.dorbedex.databinding.FragmentCoindetailCalendarBinding
import com.dorbedex.depth.model.entity.CalendarArticleBean
import com.dorbedex.depth.ui.view.CoinCalendarItemDecoration
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseFragmentV1
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarFragment :
    Hilt_CalendarFragment<FragmentCoindetailCalendarBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var calendarAdapter: CalendarAdapter<CalendarArticleBean>
    private lateinit var emptyText: TextView
    private lateinit var closeIcon: ImageView
    /**
     * Read from the arguments in onViewCreated and sent as the last argument of every events
     * request.
     */
    private var code: String = ""
    companion object {
        /**
         * Stores the code under the key "code", which onViewCreated reads back.
         */
        fun newInstance(code: String): CalendarFragment {
            val fragment = CalendarFragment()
            fragment.arguments = bundleOf(Pair("code", code))
            return fragment
        }
    }

    private val calendarViewModel by viewModels<CalendarViewModel>()

    private val detailViewModel by activityViewModels<NewCoinDetailsViewModel>()

    /**
     * perPage is the page size and also the end test: a result with fewer than 20 events stops
     * load-more.
     */
    private var perPage = 20
    /**
     * Starts at 1 and is only increased by the events observer, after each result has been
     * applied.
     */
    private var page = 1
    /**
     * Formatted dates that already have a header row; cleared when a page-1 result arrives so a
     * fresh list gets all its headers again.
     */
    private val headedDates = arrayListOf<String>()

    // Groups the events by day: a date header before the first event of each new date
    private fun convertToSections(
        list: List<CalendarArticleBean>
    ): List<SectionEntity<CalendarArticleBean>>? {
        val listData = mutableListOf<SectionEntity<CalendarArticleBean>>()
        for (bean in list) {
            // begin_date is scaled by 1000, so it is treated as seconds and formatted as
            // milliseconds, e.g. 1700000000 becomes 1700000000000. Events whose formatted dates
            // are equal share one header.
            val date = DateUtils.format(bean.begin_date * 1000, DateUtils.getFoundTimeFormat())
            // headedDates outlives a single call, so a day that already got a header on an earlier
            // page gets no second header when the next page continues it.
            if (!headedDates.contains(date)) {
                headedDates.add(date)
                // The true flag makes this a header row that carries the date text, while the next
                // line's rows wrap the event bean.
                listData.add(object : SectionEntity<CalendarArticleBean>(true, date) {})
            }
            listData.add(object : SectionEntity<CalendarArticleBean>(bean) {})
        }

        return listData
    }

    override fun onLoadMoreRequested() {
        // Asks for the current page value. Because page is only advanced in the observer, a second
        // request made before the result arrives asks for the same page.
        calendarViewModel.requestEvents(0, page, perPage, "0", code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            code = it.getString("code") ?: ""
        }
        val emptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_normal_empty_redrict, null)
        val headView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_coindetail_head_calendar_text, null)
        emptyText = emptyView.findViewById(R.id.tv_empty_desc)
        closeIcon = headView.findViewById(R.id.icon)
        emptyText.text = getString(R.string.zoom_empty_moment)

        calendarAdapter = CalendarAdapter(mContext, 0)
        calendarAdapter.emptyView = emptyView
        calendarAdapter.addHeaderView(headView)
        calendarAdapter.setOnLoadMoreListener(this, binding.calendarList)
        // Removes the intro header for as long as this adapter lives.
        closeIcon.setOnClickListener {
            calendarAdapter.removeHeaderView(headView)
        }
        // Drops a decoration left from an earlier run, so the list does not get a second
        // CoinCalendarItemDecoration.
        if (binding.calendarList.itemDecorationCount != 0) {
            binding.calendarList.removeItemDecorationAt(0)
        }
        binding.calendarList.addItemDecoration(
            CoinCalendarItemDecoration(
                mContext
            )
        )
        binding.calendarList.adapter = calendarAdapter

        observe(calendarViewModel.events) {
            var list = it.list
            // 如果有权限则分割日历事件
            val permissionHelper =
                PermissionHelper(requireActivity())
            if (permissionHelper.hasPermission(Manifest.permission.READ_CALENDAR) &&
                permissionHelper.hasPermission(Manifest.permission.WRITE_CALENDAR)
            ) {
                list = CalendarReminderUtils.handleCalendarInfo(
                    mContext,
                    list
                )
            }
            if (page == 1) {

                headedDates.clear()
                // An empty first page ends load-more at once and hides the loading footer.
                if (list.size == 0) {
                    // 隐藏 showLoadMoreLoading 的布局
                    calendarAdapter.loadMoreEnd()
                }
                calendarAdapter.setNewData(convertToSections(list as List<CalendarArticleBean>))
            } else {
                convertToSections(list as List<CalendarArticleBean>)?.let { it1 -> calendarAdapter.addData(it1) }
            }
            // The page advances once the list is applied, so the next load-more call asks for the
            // following page.
            page++
            if (list.size < perPage) {
                // For example, with perPage 20, a result of 13 events ends paging, while exactly
                // 20 marks the load complete so the next scroll asks for the following page.
                calendarAdapter.loadMoreEnd()
            } else {
                // 正常加载更多
                calendarAdapter.loadMoreComplete()
            }
        }
        // The declaration block is filled from the details held by the activity-scoped view model.
        observe(detailViewModel.details) { data ->
            binding.declareLayout.setData(data.declare)
        }
    }

    override fun loadData() {
        // The first request uses page, which is 1 unless earlier results have already advanced it.
        calendarViewModel.requestEvents(0, page, perPage, "0", code)
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }
}
