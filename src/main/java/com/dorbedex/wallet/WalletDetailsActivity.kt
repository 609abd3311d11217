package com.dorbedex.wallet

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The detail screen of one wallet, opened with its id (EXTRA_ID).
 */
class WalletDetailsActivity : AppCompatActivity() {
  companion object {
    const val EXTRA_ID = "id"

    @JvmStatic
    fun start(context: Context, id: Int) {
      context.startActivity(Intent(context, WalletDetailsActivity::class.java).putExtra(EXTRA_ID, id))
    }
  }
}
