package com.dorbedex.market

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorbedex.R
import com.dorbedex.common.itemanimate.NewFlashAnimator
import com.dorbedex.common.view.SortView
import com.dorbedex.common.view.recyclerview.LoadListView
import com.dorbedex.market.model.MarketViewModel
import com.dorbedex.market.model.entity.OptionGroupBean
import com.dorbedex.market.ui.view.CoinRecommandView
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import core.base.App.format.NumberFormatHelper
import app.core.App.storage.PreferenceStore
import core.widget.dialog.TipDialog
import core.widget.option.group.dialog.OptionGroupDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketMineFragment2()
    : Hilt_MarketMineFragment2(),
        OptionGroupDialogs.OptionGroupCallback
{
    private var groupId: String = ""

    private val mViewModel: MarketViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_market_mine

    // Only SortView clicks change the sort; other views are ignored.
    private fun onSortClick(view: View) {
        if (view is SortView) {
            mViewModel.setSortInfo(view.sortInfo)
        }
    }

    private fun saveSelectedGroup(group_id: String, groupName: String) {
        // Saved as "id,name" so onViewCreated can restore the selection by taking the text before
        // the first comma.
        PreferenceStore.saveDraft("current_selected_group_id", String.format("%s,%s", group_id, groupName))
    }

    override fun openNetworkSettings() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    override fun showAddGroupDialog() {

        val customView = View.inflate(getHostContext(), R.layout.view_add_group_custom, null)
        val etName = customView.findViewById<EditText>(R.id.edt_name)
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        TipDialog.TipDialogBuilder(getHostContext()!!)
            .setTitle(R.string.group_input_group_name)
            .setCustomView(customView, false)
            .setNegativeColor(getHostContext()!!.resources.getColor(R.color.main_text_color))
            .setNegativeText(R.string.cancel)
            .setNegativeListener { dialog, which ->
                if (dialog.contentView != null) {
                    val editText = dialog.contentView!!.findViewById<View>(R.id.edt_name) as EditText
                    if (!TextUtils.isEmpty(editText.text)) {

                    }
                }
            }
            .setPositiveColor(getHostContext()!!.resources.getColor(R.color.colorPrimary))
            .setPositiveText(R.string.ok)
            .show()
    }

    override fun onOptionGroupSelected(options: OptionGroupBean?) {
        if (options == null) return

        // Choosing the group already shown does nothing, so there is no extra save or reload.
        if (groupId == options.groupid) return

        // groupId is updated first so the empty view, the saved selection and the reload all use
        // the new group.
        groupId = options.groupid
        (getContentLayout()?.emptyView as CoinRecommandView).setGroupId(groupId)
        saveSelectedGroup(groupId, options.groupname)
        getContentLayout()?.setViewLayer(0)
        requireView().findViewById<LoadListView>(R.id.recyclerView).refresh()
    }

    override fun onPageReset() {

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // These sortType keys are carried in each SortView's sortInfo and passed to the view model
        // on click.
        requireView().findViewById<SortView>(R.id.price_sort).sortType = "price"
        requireView().findViewById<SortView>(R.id.updown_sort).sortType = "change_percent"
        (requireView().findViewById<SortView>(R.id.price_sort) as TextView).setText(
                context?.getString(R.string.newest_price, NumberFormatHelper.getCurrencyUnit())
        )
        requireView().run {
            findViewById<LoadListView>(R.id.recyclerView).itemAnimator = NewFlashAnimator(getHostContext()!!)
            findViewById<LoadListView>(R.id.recyclerView).setNavToTopEnable(findViewById<ImageView>(R.id.iv_top))
            // Pull-to-refresh has no action on this page
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            }
            findViewById<SortView>(R.id.price_sort).setOnClickListener { onSortClick(it) }
            findViewById<SortView>(R.id.updown_sort).setOnClickListener { onSortClick(it) }
        }

        // 获取上一次选择的分组
        val lastSelectedGroup = PreferenceStore.getDraft("current_selected_group_id", "")
        // An empty stored value means no earlier selection, so the page falls back to group "0".
        if (lastSelectedGroup.isEmpty()) {
            groupId = "0"
        } else {
            // The stored value is "id,name", so only the part before the first comma is the id;
            // "12,Favorites" restores groupId "12".
            val split = lastSelectedGroup.split(",".toRegex()).toTypedArray()
            groupId = split[0]
        }

        // Created only after groupId is resolved, so the recommendation view starts with the
        // restored group.
        getContentLayout()?.emptyView = CoinRecommandView(getHostContext()).apply {
            setGroupId(groupId)
        }
    }
}
