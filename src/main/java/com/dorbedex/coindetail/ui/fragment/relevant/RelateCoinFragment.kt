/*
 * Lists the coins related to a coin. The fragment's only view is a RecyclerView made in code. In
 * onViewCreated an InstitutionAdapter is bound to it, and the related coins for the code in the
 * arguments are requested once through the ApiModule.Services entry point. The adapter and the
 * request belong to one view; a recreated view starts both again.
 */
package com.dorbedex.coindetail.ui.fragment.relevant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.providers.ApiModule
import com.dorbedex.coindetail.ui.adapter.InstitutionAdapter
import com.xh.lib.httplib.entity.Result
import common.lib.app.App
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The relevant tab's related coins (CoinDetailRepository.getRelatedCoins, reached through
 * ApiModule.Services), as the coin rows of InstitutionAdapter; a tap opens the coin.
 */
class RelateCoinFragment : Fragment() {
    /**
     * Named companion, so Java reaches the factory as RelateCoinFragment.companion.newInstance.
     */
    companion object companion {
        fun newInstance(code: String): RelateCoinFragment {
            val fragment = RelateCoinFragment()
            fragment.arguments = bundleOf(Pair("code", code))
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = InstitutionAdapter(requireContext())
        // onCreateView returns a RecyclerView, which is what makes this cast hold.
        adapter.bindToRecyclerView(view as RecyclerView)
        val repository = EntryPoints.get(App.getApplication(), ApiModule.Services::class.java).coinDetailRepository()
        viewLifecycleOwner.lifecycleScope.launch {
            // The request runs in the view's lifecycle scope and is cancelled if the view goes
            // before the reply arrives.
            val result = repository.getRelatedCoins(arguments?.getString("code") ?: "")
            // A failed request adds no rows; null data on success hands null to setNewData.
            if (result is Result.Success) {
                adapter.setNewData(result.data?.list)
            }
        }
    }
}
