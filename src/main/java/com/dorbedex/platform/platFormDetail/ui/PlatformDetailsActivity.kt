/*
 * onCreate reads the code and name that start put in the intent, then builds three tabs whose
 * selection drives show. show hides every fragment the manager holds, then shows the page tagged
 * for the position or adds one from page, which hands the code to the pair and new-coin pages. The
 * market strip is rebuilt from spotViewModel on each emission, and a tap sends a filter back to
 * it, so the strip and the pairs page meet in that one view model.
 */
package com.dorbedex.platform.platFormDetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.common.ext.observe
import com.dorbedex.R
import com.dorbedex.platform.model.PlatformViewModel
import com.dorbedex.platform.platFormDetail.model.PlatformSpotViewModel
import com.google.android.material.tabs.TabLayout
import com.xh.lib.view.BaseTitle
import dagger.hilt.android.AndroidEntryPoint

/** Opens the detail screen of one exchange, with its code and the name that titles it. */
fun start(context: Context, code: String?, name: String?) {
  context.startActivity(Intent(context, PlatformDetailsActivity::class.java)
      .putExtra(PlatformDetailsActivity.EXTRA_CODE, code).putExtra(PlatformDetailsActivity.EXTRA_NAME, name))
}

/**
 * The detail screen of one exchange: its name as title and the tabs summary, spot pairs and new
 * coins, each page made when its tab is first chosen and kept. The spot pairs' markets show
 * above the pairs; a tap filters them. The exchange's details and team are asked for once.
 */
@AndroidEntryPoint
class PlatformDetailsActivity : Hilt_PlatformDetailsActivity() {
  private val viewModel: PlatformViewModel by viewModels()
  private val spotViewModel: PlatformSpotViewModel by viewModels()
  private lateinit var code: String
  private lateinit var markets: LinearLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_platform_details)
    // A missing extra becomes an empty code rather than leaving the lateinit unset.
    code = intent.getStringExtra(EXTRA_CODE) ?: ""
    findViewById<BaseTitle>(R.id.base_title).setTitle(intent.getStringExtra(EXTRA_NAME) ?: code)
    // Set before the first addTab: adding to an empty TabLayout selects that tab, which calls show
    // and reads markets.
    markets = findViewById(R.id.market_choices)
    if (savedInstanceState == null) {
      // Only on a fresh start: the view model from viewModels() outlives a configuration change.
      viewModel.loadDetails(code)
    }
    val tabs = findViewById<TabLayout>(R.id.platform_tabs)
    // Registered before the tabs, so the automatic selection of the first tab added already shows
    // page 0.
    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)

      override fun onTabUnselected(tab: TabLayout.Tab) {}

      override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    for (title in intArrayOf(R.string.platform_tab_summary, R.string.platform_tab_pairs, R.string.platform_tab_new_coins)) {
      tabs.addTab(tabs.newTab().setText(title))
    }
    observe(spotViewModel.getMarkets()) { list ->
      markets.removeAllViews()
      for (market in list) {
        markets.addView(TextView(this).apply {
          text = market
          setPadding(16, 8, 16, 8)
          setOnClickListener { spotViewModel.setMarketFilter(market) }
        })
      }
    }
  }

  /** A tab's page. The Java pages' companions are made anew: Kotlin reads Companion as their nested class. */
  private fun page(position: Int): Fragment = when (position) {
    0 -> PlatformSummaryFragment.newInstance()
    1 -> PlatformMarketSubFragment.Companion(null).newInstance(0, code)
    else -> PlatformNewCoinFragment.Companion(null).newInstance(code)
  }

  /** Shows the tab's page (made on its first showing) and hides the others; the markets go with the pairs. */
  private fun show(position: Int) {
    val manager = supportFragmentManager
    val transaction = manager.beginTransaction()
    manager.fragments.forEach { transaction.hide(it) }
    val shown = manager.findFragmentByTag(PAGE + position)
    // Tags run page0, page1, page2; a page restored after recreation is found by its tag and shown
    // rather than added twice.
    if (shown == null) transaction.add(R.id.platform_content, page(position), PAGE + position) else transaction.show(shown)
    transaction.commit()
    markets.visibility = if (position == 1) View.VISIBLE else View.GONE
  }

  companion object {
    const val EXTRA_CODE = "code"
    const val EXTRA_NAME = "name"

    /** The tag of the page of a tab: this and its position. */
    const val PAGE = "page"
  }
}
