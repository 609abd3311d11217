/*
 * Shows a platform's summary and redraws it whenever the activity-scoped PlatformViewModel
 * publishes new details or team data. onViewCreated builds the contact text, whose clickable span
 * opens AboutActivity, and attaches the adapters that later code reads back by casting. Each
 * Success details result goes to applyDetails, which fans out to the token list, trade grid, label
 * grid and contact list, while team data shows or hides the member and agency sections. Other
 * result types are ignored, so the screen keeps whatever it last showed.
 */
package com.dorbedex.platform.platFormDetail.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbedex.R
import com.dorbedex.coindetail.model.entity.Team
import com.dorbedex.coindetail.ui.adapter.CoinTeamAdapter
import com.dorbedex.coindetail.ui.adapter.CoinTradelistAdapter
import com.dorbedex.databinding.FragmentPlatformSummaryBinding
import com.dorbedex.depth.ui.adapter.NormalItemDecoration
import com.dorbedex.mine.ui.AboutActivity
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.platform.model.PlatformViewModel
import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.httplib.entity.Result
import common.lib.app.util.ToastUtils
import core.base.App.util.copyToClipboard
import common.base.App.util.ViewUtils
import app.common.ext.observe

class PlatformSummaryFragment : BaseFragmentV1<FragmentPlatformSummaryBinding>() {

    /**
     * Scoped to the host activity, so details loaded there or by sibling fragments reach this
     * fragment without a fetch of its own.
     */
    private val viewModel: PlatformViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = PlatformSummaryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvContact.apply {
            // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            val str = getString(R.string.coin_description_text)
            val sp = SpannableString(str)

            // the link text sits near the end of the description
            val mSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The underline is removed, and the ForegroundColorSpan below colours the same
                    // range instead.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AboutActivity.start(this@PlatformSummaryFragment.context)
                }
            }
            // The range runs from length-8 up to length-3, exclusive. For a 20-character string
            // that is indices 12 to 16, five characters. The string must have at least 8
            // characters, or setSpan throws.
            sp.setSpan(mSpan, str.length - 8, str.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            sp.setSpan(
                ForegroundColorSpan(
                    requireContext().resources.getColor(R.color.colorPrimary)
                ),
                str.length - 8, str.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = sp
        }

        binding.team.run {
            rlTeamMember.addItemDecoration(NormalItemDecoration(mContext))
            // Both team lists are bound here because the team observer fetches each adapter back
            // by casting it to CoinTeamAdapter.
            CoinTeamAdapter<Team>(mContext, 0).bindToRecyclerView(rlTeamMember)
            CoinTeamAdapter<Team>(mContext, 1).bindToRecyclerView(rlTeamAgency)
        }
        // This must run before any details arrive, since bindContacts casts rvContact.adapter to
        // ContactAdapter.
        ContactAdapter(requireContext()).bindToRecyclerView(binding.rvContact)
        val adapter = ExchangeTokenAdapter(requireContext())
        binding.rcvToken.adapter = adapter

        // Later updates come through this observer. The check after it also applies a Success
        // value that is already cached, so the details appear without waiting for the next
        // emission.
        observe(viewModel.detailsLiveData) { result ->
            if (result is Result.Success) {
                applyDetails(result.data!!)
            }
        }

        (viewModel.detailsLiveData.value as? Result.Success<PlatformDetails>)?.let { result ->
            applyDetails(result.data!!)
        }

        observe(viewModel.teamLiveData) { teamData ->
            val team = teamData.team
            val agency = teamData.agency
            // Hiding the parent container hides the whole team section, not just the list. While
            // it is hidden, the adapter keeps its previous data.
            if (team.isEmpty()) {
                binding.team.run {
                    (rlTeamMember.parent as ViewGroup).visibility = View.GONE
                }
            } else {
                binding.team.run {
                    (rlTeamMember.parent as ViewGroup).visibility = View.VISIBLE
                    (rlTeamMember.adapter as CoinTeamAdapter<*>).setData(team)
                }
            }

            if (agency.isEmpty()) {
                binding.team.run {
                    (rlTeamAgency.parent as ViewGroup).visibility = View.GONE
                }
            } else {
                binding.team.run {
                    (rlTeamAgency.parent as ViewGroup).visibility = View.VISIBLE
                    (rlTeamAgency.adapter as CoinTeamAdapter<*>).setData(
                        agency
                    )
                }
            }
        }
    }

    /**
     * Left empty because all content comes from the shared view model's observers.
     */
    override fun loadData() {
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun applyDetails(detailsResult: PlatformDetails) {
        binding.detailsView.setData(detailsResult)

        // Only a non-empty list is submitted, so a hidden section still holds the last token list
        // it was given.
        if (detailsResult.exchangecoinList.isEmpty()) {
            (binding.rcvToken.parent as ViewGroup).visibility = View.GONE
        } else {
            (binding.rcvToken.parent as ViewGroup).visibility = View.VISIBLE
            (binding.rcvToken.adapter as ExchangeTokenAdapter).submitList(detailsResult.exchangecoinList)
        }

        bindTradeList(detailsResult)
        bindLabels(detailsResult)

        bindContacts(detailsResult.contactjson)
    }

    /**
     * Each details update makes a new layout manager and CoinTradelistAdapter, replacing the
     * previous ones on rvList.
     */
    private fun bindTradeList(detailsResult: PlatformDetails) {
        binding.rvList.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(activity, 5)
        }
        CoinTradelistAdapter(mContext).apply {
            bindToRecyclerView(binding.rvList)
            setData(detailsResult)
        }
    }

    private fun bindLabels(model: PlatformDetails) {
        // The result follows this fixed order, not the platform's order. For example, labelsId
        // ["dex","spot"] yields ["spot","dex"], and unknown ids are dropped. Emptiness is checked
        // on labels, while membership uses labelsId.
        val labelList = mutableListOf("spot", "futures", "fiat", "otc", "mining", "option", "dex")
        if (model.labels.isEmpty()) {
            labelList.clear()
        } else {
            // keep only the known labels that this platform has
            val known = labelList.filter { model.labelsId.contains(it) }
            labelList.clear()
            labelList.addAll(known)
        }
        binding.labGlist.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(activity, 5)
            // The adapter is created and bound only on the first call, and later calls reuse it.
            val adapter = adapter ?: PlatformSupportAdapter(requireContext()).apply {
                bindToRecyclerView(binding.labGlist)
            }
            (adapter as PlatformSupportAdapter).setNewData(labelList)
        }
    }

    private fun bindContacts(contacts: List<PlatformDetails.ContactItem>) {
        // The section is hidden when there are no contacts, but the list is still replaced, so
        // stale rows are cleared.
        ViewUtils.setVisible(binding.rvContact.parent as ViewGroup, contacts.isNotEmpty())
        (binding.rvContact.adapter as ContactAdapter).setNewData(contacts)
    }

    /**
     * Lists contact title/value rows, and tapping a value copies it to the clipboard with a
     * confirmation toast.
     */
    class ContactAdapter(context: Context) :
        BaseQuickAdapter<PlatformDetails.ContactItem, BaseViewHolder>(R.layout.layout_platform_contact_item),
        BaseQuickAdapter.OnItemChildClickListener {

        init {
            mContext = context
            // Only contact_value is registered for child clicks, in convert, so that view alone
            // triggers a copy.
            onItemChildClickListener = this
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            // getItem returns null for a position out of range, and then nothing is copied and no
            // toast is shown.
            getItem(position)?.let {
                copyToClipboard(mContext, it.context)
                ToastUtils.showToast(R.string.msg_copy_success)
            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetails.ContactItem) {
            helper.setText(R.id.contact_title, item.title)
            helper
                .setText(R.id.contact_value, item.context)
                .addOnClickListener(R.id.contact_value)
        }

    }
}
