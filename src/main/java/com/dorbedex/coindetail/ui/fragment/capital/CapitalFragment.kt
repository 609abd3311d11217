/*
 * Shows one coin's capital flow for the day as a list. onViewCreated binds an OrderListAdapter to
 * the capital list, and loadData then fetches the flows for the code in the arguments and hands
 * the rows to that adapter. The repository is looked up through the application's
 * ApiModule.Services entry point, not injected. The adapter is lateinit, so loadData needs
 * onViewCreated to have run first.
 */
package com.dorbedex.coindetail.ui.fragment.capital

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.di.providers.ApiModule
import com.dorbedex.coindetail.ui.adapter.OrderListAdapter
import com.dorbedex.databinding.FragmentCapitalBinding
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.httplib.entity.Result
import common.lib.app.App
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A coin's capital flow by order size over the day (getCapitalTrend, timetype 1): inflow, outflow
 * and net flow of each size, as OrderListAdapter rows. The repository comes through
 * ApiModule.Services: Dagger 2.40.5 can't read the Kotlin 2.2 metadata of a class with @Inject
 * members, so the component's injectCapital fills nothing here.
 */
@AndroidEntryPoint
class CapitalFragment : Hilt_CapitalFragment<FragmentCapitalBinding>() {
    companion object {
        /** The day's flows. */
        const val TIME_TYPE_DAY = 1

        @JvmStatic
        fun newInstance(code: String): CapitalFragment {
            val fragment = CapitalFragment()
            // The code travels in the arguments, so it is still there when the system recreates
            // the fragment.
            fragment.arguments = bundleOf(Pair("code", code))
            return fragment
        }
    }

    private lateinit var adapter: OrderListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderListAdapter(requireContext())
        adapter.bindToRecyclerView(binding.capitalList)
    }

    override fun loadData() {
        val repository = EntryPoints.get(App.getApplication(), ApiModule.Services::class.java).coinDetailRepository()
        // The request runs in the view's lifecycle scope, so it is cancelled with the view and
        // never writes to a destroyed list.
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing code argument becomes an empty string, and the request is still made with
            // it.
            val result = repository.getCapitalTrend(arguments?.getString("code") ?: "", TIME_TYPE_DAY)
            // Only a success replaces the rows; an error leaves the list as it was, and null data
            // passes null to setNewData.
            if (result is Result.Success) {
                adapter.setNewData(result.data?.list)
            }
        }
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }
}
