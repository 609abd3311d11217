/*
 * Copies text as an unlabelled plain-text clip on the system clipboard; null text is copied as
 * empty.
 */
package core.base.App.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the clipboard. */
fun copyToClipboard(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
}
