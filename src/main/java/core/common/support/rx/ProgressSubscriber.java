/*
 * Shows a progress TipDialog from onStart until the call ends, and hands failures on to
 * ApiObserver.
 */
package core.common.support.rx;

import android.content.Context;

import com.framework.core.net.ApiObserver;
import core.widget.dialog.TipDialog;

/**
 * An observer of one call that takes the reply's body, with a progress dialog over the screen
 * (context) while the call runs; a failure shows ApiObserver's toast.
 */
public abstract class ProgressSubscriber<T> extends ApiObserver<T> {
    private final Context context;
    private TipDialog dialog;

    public ProgressSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        // The dialog exists only after onStart, and onError and onComplete both dismiss it, so
        // onStart must run before either.
        dialog = new TipDialog.TipDialogBuilder(context).setProgress(true, 0, true).show();
    }

    @Override
    public void onError(int code, String msg) {
        dialog.dismiss();
        super.onError(code, msg);
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
    }
}
