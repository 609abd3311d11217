/*
 * Shows the coins of the chosen group as a paged, sortable list. onViewCreated restores the last
 * chosen group from PreferenceStore and wires the sort headers to MarketViewModel. It also hands
 * the list's page requests to MarketMinePresenter together with the current group and sort. The
 * presenter answers through the contract's View methods, which fill the adapter, the group names
 * and the loading state. Choosing a group in the dialog saves it, updates the empty view and
 * reloads the list.
 */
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
import app.common.ext.observe
import app.market.presenter.MarketMinePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorbedex.R
import com.dorbedex.common.itemanimate.NewFlashAnimator
import com.dorbedex.common.view.SortView
import com.dorbedex.common.view.UpDownTextView
import com.dorbedex.common.view.recyclerview.LoadListView
import com.dorbedex.market.contract.MarketMineContract
import com.dorbedex.market.model.MarketViewModel
import com.dorbedex.market.model.entity.CoinMarketListItem
import com.dorbedex.market.model.entity.MarketSubExpandItem
import com.dorbedex.market.model.entity.OptionGroupBean
import com.dorbedex.market.ui.view.CoinRecommandView
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.view.ContentLayout
import core.base.App.format.NumberFormatHelper
import app.core.App.storage.PreferenceStore
import core.widget.dialog.TipDialog
import core.widget.option.group.dialog.OptionGroupDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketMineFragment()
    : Hilt_MarketMineFragment(),
        OptionGroupDialogs.OptionGroupCallback, MarketMineContract.View
{
    // Id of the group being listed, "0" when nothing was saved. It is set before any page request
    // and sent as the currency argument of loadMarketData.
    private var groupId: String = ""

    private val presenter = MarketMinePresenter(this)

    // The coin whose row the list shows expanded: the last row tapped
    private var selectedItem: CoinMarketListItem? = null

    // Local copy of the groups named in tv_groups. showOptionGroups replaces it whole and
    // addOptionGroup appends to it.
    private val optionGroups = mutableListOf<OptionGroupBean>()

    // A header row shows its coin; the expanded row under it shows the same coin
    private val listAdapter = object : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.layout_relate_coin) {
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            // Both row kinds render a CoinMarketListItem: an expand row unwraps its data, and any
            // other item is cast directly, so every row must be one of these two types.
            val coin = if (item is MarketSubExpandItem) item.data else item as CoinMarketListItem
            helper.setText(R.id.tv_symbol, coin.symbol)
                .setText(R.id.tv_price, NumberFormatHelper.VolumeFormatter().setValue(coin.price).build().format())
            helper.getView<UpDownTextView>(R.id.tv_change).setStatus(coin.change_percent)
        }
    }

    // Holds the sort choice. Its sortInfo drives both the reload on change and the sort fields of
    // every page request.
    private val mViewModel: MarketViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_market_mine

    // Only SortView clicks change the sort; other views are ignored.
    private fun onSortClick(view: View) {
        if (view is SortView) {
            mViewModel.setSortInfo(view.sortInfo)
        }
    }

    private fun saveSelectedGroup(group_id: String, groupName: String) {
        // Saved as "id,name" so onViewCreated can restore the selection by taking the text before
        // the first comma.
        PreferenceStore.putString("current_selected_group_id", String.format("%s,%s", group_id, groupName))
    }

    override fun onReload() {
        // Retrying here opens the network-switch screen rather than reloading the list.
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
                    val editText = dialog.contentView!!.findViewById<EditText>(R.id.edt_name)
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
        // Stored before reloading, so a later start reopens this group even if the load fails.
        saveSelectedGroup(groupId, options.groupname)
        // Shows the loading layer over the old rows until hideLoading clears it.
        getContentLayout()?.setViewLayer(ContentLayout.LAYER_LOADING)
        // The refresh reaches the listener set in onViewCreated, which reads groupId at call time,
        // so the new group is requested.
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
        // The price header's label carries the current currency unit from NumberFormatHelper.
        requireView().findViewById<SortView>(R.id.price_sort).setText(
                context?.getString(R.string.newest_price, NumberFormatHelper.getCurrencyUnit())
        )
        requireView().run {
            findViewById<LoadListView>(R.id.recyclerView).itemAnimator = NewFlashAnimator(getHostContext()!!)
            findViewById<LoadListView>(R.id.recyclerView).setNavToTopEnable(findViewById<ImageView>(R.id.iv_top))
            // Pull-to-refresh has no action on this page
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            }
            // Both headers share onSortClick, which forwards the clicked header's sortInfo to the
            // view model.
            findViewById<SortView>(R.id.price_sort).setOnClickListener { onSortClick(it) }
            findViewById<SortView>(R.id.updown_sort).setOnClickListener { onSortClick(it) }
        }

        // 获取上一次选择的分组
        val lastSelectedGroup = PreferenceStore.getString("current_selected_group_id", "")
        // An empty stored value means no earlier selection, so the page falls back to group "0".
        if (lastSelectedGroup.isEmpty()) {
            groupId = "0"
        } else {
            // The stored value is "id,name", so only the part before the first comma is the id;
            // "12,Favorites" restores groupId "12".
            val split = lastSelectedGroup.split(",".toRegex()).toTypedArray()
            // With no comma, split[0] is the whole text, so "12" restores "12". split always has
            // at least one element, so index 0 never throws.
            groupId = split[0]
        }

        // Created only after groupId is resolved, so the recommendation view starts with the
        // restored group.
        getContentLayout()?.emptyView = CoinRecommandView(getHostContext()).apply {
            setGroupId(groupId)
        }

        // Tapping an expand row records its coin as selectedItem and reloads. Header rows are
        // ignored. The choice then reaches the presenter through getSelectedItem.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            if (item is MarketSubExpandItem) {
                selectedItem = item.data
                refreshList()
            }
        }
        requireView().findViewById<LoadListView>(R.id.recyclerView).run {
            adapter = listAdapter
            // Each page request reads the sort at call time, so a reload after a sort change asks
            // with the new key and order. Before any sort is set, both are null.
            setonCommonRefreshListener { page, pageSize ->
                val sort = mViewModel.sortInfo.value
                presenter.loadMarketData(groupId, sort?.sortKey, sort?.sortOrder, page, pageSize)
            }
        }
        // The group's coins load from page 1 now, and again in each new sort
        observe(mViewModel.sortInfo) { refreshList() }
    }

    // BaseFragmentV2 calls this in onCreateView too, before the list has its listener: the first
    // load waits for the group restored above. Later, the error layer's retry reloads the list.
    override fun reloadContent() {
        getRootView()?.findViewById<LoadListView>(R.id.recyclerView)?.refresh()
    }

    // The contract types this as Object; callers get a CoinMarketListItem or null.
    override fun getSelectedItem(): Any? = selectedItem

    override fun refreshList() {
        // Unlike reloadContent, this uses requireView, so it must only be called while the view
        // exists.
        requireView().findViewById<LoadListView>(R.id.recyclerView).refresh()
    }

    override fun refreshFollowList() {
        // Same reload as refreshList; this page keeps no separate followed list.
        refreshList()
    }

    override fun hideLoading() {
        getContentLayout()?.hideLoading(0)
    }

    override fun showOptionGroups(groups: List<OptionGroupBean>) {
        // Clear then addAll replaces the groups in place, so the same list object is kept.
        optionGroups.clear()
        optionGroups.addAll(groups)
        showGroups()
    }

    override fun refreshGroups() {
        presenter.loadOptionGroups(null)
    }

    override fun setExpandableList(list: List<MultiItemEntity>) {
        // setNewData replaces the adapter's whole list with the presenter's rows, header and
        // expand rows mixed.
        listAdapter.setNewData(list)
    }

    override fun setListVisible(visible: Boolean) {
        // GONE, so the hidden list takes no layout space.
        requireView().findViewById<LoadListView>(R.id.recyclerView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun addOptionGroup(group: OptionGroupBean) {
        // Appends without a reload, so the new group shows at the end of tv_groups at once.
        optionGroups.add(group)
        showGroups()
    }

    private fun showGroups() {
        // Joins the names with " | ": groups Main and DeFi show "Main | DeFi", and no groups leave
        // the line empty.
        requireView().findViewById<TextView>(R.id.tv_groups).text = optionGroups.joinToString(" | ") { it.groupname }
    }
}
