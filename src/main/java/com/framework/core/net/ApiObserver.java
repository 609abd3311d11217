/*
 * RxJava's Observer callbacks are narrowed for subclasses. onSubscribe only calls onStart, and the
 * final onError(Throwable) always routes to onError(int, String), whose default shows the toast.
 * Subclasses supply onNext and may override onError(int, String) or onComplete.
 */
package com.framework.core.net;

import com.dorbedex.R;

import common.lib.app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one call that takes the reply's body (RxProgress.bindProgress). A failure comes to
 * onError(code, msg): a refused reply with the server's code and message, any other failure with
 * -1; it shows a toast (the server's message, else request_error), unless built with false.
 */
public abstract class ApiObserver<T> implements Observer<T> {
    private boolean showError = true;

    public ApiObserver() {
    }

    public ApiObserver(boolean showError) {
        this.showError = showError;
    }

    /** A reply the server refused, with its code. */
    public static final class ApiException extends RuntimeException {
        final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Runs when the call starts, on the subscribing thread. */
    public void onStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiException) {
            onError(((ApiException) e).code, e.getMessage());
        } else {
            // Network and parse failures lose their message here. Only the -1 code reaches the
            // override, so the toast falls back to request_error.
            onError(-1, null);
        }
    }

    /**
     * Overrides that call super keep the toast; overrides that don't call it suppress the toast
     * whatever showError holds.
     */
    public void onError(int code, String msg) {
        if (showError) {
            if (msg != null) {
                ToastUtils.showErrorToast(msg);
            } else {
                ToastUtils.showErrorToast(R.string.request_error);
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
