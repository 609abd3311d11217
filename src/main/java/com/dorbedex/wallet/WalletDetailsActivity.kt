/*
 * The screen is opened through start, which puts the id into the intent under EXTRA_ID. onCreate
 * sets the layout and title, then adds the summary and notice fragments to their two containers.
 */
package com.dorbedex.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorbedex.R
import com.xh.lib.view.BaseTitle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The detail screen of one wallet, opened with its id (EXTRA_ID): under its title, the wallet's
 * summary and notices pages (injected fragments, so the activity is injected too).
 */
@AndroidEntryPoint
class WalletDetailsActivity : Hilt_WalletDetailsActivity() {
  companion object {
    const val EXTRA_ID = "id"

    @JvmStatic
    fun start(context: Context, id: Int) {
      context.startActivity(Intent(context, WalletDetailsActivity::class.java).putExtra(EXTRA_ID, id))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_wallet_details)
    findViewById<BaseTitle>(R.id.base_title).setTitle(R.string.wallet_details)
    // This runs only on a fresh start. After recreation, the fragment manager restores both
    // fragments itself, and adding them again would stack duplicates.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .add(R.id.fl_wallet_summary, WalletSummaryFragment())
        .add(R.id.fl_wallet_notice, WalletNoticeFragment())
        .commit()
    }
  }
}
