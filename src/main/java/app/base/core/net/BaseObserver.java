package app.base.core.net;

import com.dorbedex.R;

import app.base.core.net.rx.RxErrorHandler;
import common.lib.app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one call that takes the reply's body. A failure shows a toast (the server's
 * message for a refused reply, else request_error), unless built with showError false.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private boolean showError = true;

    public BaseObserver() {
    }

    public BaseObserver(boolean showError) {
        this.showError = showError;
    }

    /** Runs when the call starts, on the subscribing thread. */
    public void onStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onError(Throwable e) {
        if (showError) {
            if (e instanceof RxErrorHandler.Refusal && e.getMessage() != null) {
                ToastUtils.showErrorToast(e.getMessage());
            } else {
                ToastUtils.showErrorToast(R.string.request_error);
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
