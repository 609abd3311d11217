/*
 * Fills the discover tab's text lines from two sources once its view exists. onViewCreated starts
 * a DiscoverMarketPresenter, which answers through the contract's show methods. It then launches
 * one coroutine that queries the discover repository one call at a time. Every outcome ends in
 * line, which writes into a TextView of the current view and does nothing when the view or that
 * TextView is absent.
 */
package com.dorbedex.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di.providers.ApiModule
import app.discover.index.data.DiscoverRepository_Factory
import app.discover.market.DiscoverMarketPresenter
import com.dorbedex.Futures.model.entity.BtcIndex
import com.dorbedex.R
import com.dorbedex.discover.contract.DiscoverMarketContract
import com.dorbedex.discover.model.entity.ComplexIndexBean
import com.dorbedex.discover.model.entity.MoreMarketInfo
import com.xh.lib.httplib.entity.Result
import common.lib.app.App
import core.base.App.format.NumberFormatHelper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The discover tab: the market block (DiscoverMarketPresenter: the SYMBOL index of the last 24
 * hours, the market's rising and falling coins, the complex index) and the discover index data
 * (the discover repository, made by its factory over ApiModule_ProvideDiscoverServiceFactory's
 * service), each result as a line of text; a failed call shows its message in its line.
 */
class DiscoverFragment : Fragment(), DiscoverMarketContract.View {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        inflater.inflate(R.layout.fragment_discover, container, false)

    override fun onViewCreated(view: View, state: Bundle?) {
        val presenter = DiscoverMarketPresenter(this)
        presenter.start()
        presenter.loadBtcIndex(SYMBOL)
        presenter.loadMoreMarketInfo()
        presenter.loadComplexIndex()
        loadIndexData()
    }

    private fun line(id: Int, text: String) {
        view?.findViewById<TextView>(id)?.text = text
    }

    override fun showLoading() = line(R.id.tv_btc_index, getString(R.string.discover_loading))

    /**
     * Passes the symbol, the point count and the last point's value to the format; an empty list
     * passes "-". For example, 24 points ending at 65000 pass 24 and 65000.
     */
    override fun showBtcIndex(index: BtcIndex, symbol: String) =
        line(R.id.tv_btc_index, getString(R.string.discover_btc_index, symbol, index.list.size, index.list.lastOrNull()?.value ?: "-"))

    override fun showMoreMarketInfo(info: MoreMarketInfo) =
        line(R.id.tv_more_market, getString(R.string.discover_more_market, info.rise_count, info.fall_count))

    override fun showComplexIndex(index: ComplexIndexBean) =
        line(R.id.tv_complex_index, getString(R.string.discover_complex_index, index.value, NumberFormatHelper.formatPercent(index.change_percent)))

    private fun loadIndexData() {
        // The repository is built directly from its factory, using the service taken from the
        // application-wide entry point; this fragment carries no @AndroidEntryPoint to inject it.
        val repository = DiscoverRepository_Factory.create(EntryPoints.get(App.getApplication(), ApiModule.Services::class.java).discoverService()).get()
        // Current time in Unix seconds. With 86400 subtracted below, the coin index covers the
        // last 24 hours: now = 100000 asks for 13600 to 100000.
        val now = System.currentTimeMillis() / 1000
        // Runs in the view's lifecycle scope, so the four requests go one after another and stop
        // with the view. Each is wrapped in runCatching, so one thrown error does not skip the
        // rest.
        viewLifecycleOwner.lifecycleScope.launch {
            show(R.id.tv_discover_index, runCatching { repository.getDiscoverIndex() }) {
                getString(R.string.discover_index, it.value, NumberFormatHelper.formatPercent(it.change_percent))
            }
            show(R.id.tv_unusual_coins, runCatching { repository.getUnusualCoins(1) }) { page ->
                getString(R.string.discover_unusual_coins, page.total_count,
                    page.list.joinToString { "${it.symbol} ${NumberFormatHelper.formatPercent(it.change_percent)}" })
            }
            // Unlike the others, this reply is judged by its code field. Code 200 shows the BTC
            // price and any other code shows msg. A thrown error, or a null reply caught through
            // !!, shows request_error.
            val btc = runCatching { repository.getCoinBtcIndex(CODE)!! }
            line(R.id.tv_coin_btc_index, btc.fold({ if (it.code == 200) getString(R.string.discover_coin_btc_index, CODE, it.result.btc_price) else it.msg }, { getString(R.string.request_error) }))
            show(R.id.tv_coin_index, runCatching { repository.getCoinIndex(now - 86400, now, CODE) }) {
                getString(R.string.discover_coin_index, it.code, it.list.size)
            }
        }
    }

    /**
     * Folds both failure layers into one line. A thrown error, a null reply or a Failure without
     * msg all show request_error, and a Failure with msg shows that msg. Only Success reaches
     * text.
     */
    private fun <T> show(id: Int, reply: kotlin.Result<Result<T>?>, text: (T) -> String) = line(id, reply.fold({
        when (it) {
            is Result.Success -> text(it.data!!)
            is Result.Failure -> it.msg ?: getString(R.string.request_error)
            null -> getString(R.string.request_error)
        }
    }, { getString(R.string.request_error) }))

    companion object {
        /** The index shown: none is named in the code; the data's BTC. */
        const val SYMBOL = "BTC"

        /** The coin whose BTC price and index are shown: bitcoin. */
        const val CODE = "bitcoin"
    }
}
