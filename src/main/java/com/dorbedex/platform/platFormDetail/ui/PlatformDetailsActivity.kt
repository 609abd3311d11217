package com.dorbedex.platform.platFormDetail.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** Opens the detail screen of one exchange, with its code and the name that titles it. */
fun start(context: Context, code: String?, name: String?) {
  context.startActivity(Intent(context, PlatformDetailsActivity::class.java)
      .putExtra(PlatformDetailsActivity.EXTRA_CODE, code).putExtra(PlatformDetailsActivity.EXTRA_NAME, name))
}

/**
 * The detail screen of one exchange.
 */
class PlatformDetailsActivity : AppCompatActivity() {
  companion object {
    const val EXTRA_CODE = "code"
    const val EXTRA_NAME = "name"
  }
}
