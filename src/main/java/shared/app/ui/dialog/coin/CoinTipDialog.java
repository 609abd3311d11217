/*
 * Wraps TipDialogBuilder for one dialog shape. getInstance makes a new object on every call, and
 * showDialog builds and shows a dialog whose single positive button only closes it.
 */
package shared.app.ui.dialog.coin;

import android.app.Activity;

import com.dorbedex.R;

import core.widget.dialog.TipDialog;

/** A coin's full text in a dialog: the coin as title, then what the text is and the text. */
public final class CoinTipDialog {
    private final Activity activity;

    private CoinTipDialog(Activity activity) {
        this.activity = activity;
    }

    public static CoinTipDialog getInstance(Activity activity) {
        return new CoinTipDialog(activity);
    }

    public TipDialog showDialog(String title, String label, String text) {
        // The label and the text are joined by a newline into one message.
        return new TipDialog.TipDialogBuilder(activity)
                .setTitle(title)
                .setMessage(label + "\n" + text)
                .setPositiveText(R.string.push_i_know)
                .show();
    }
}
