/*
 * Subclasses supply only onNext. Subscription and completion are ignored, and any error is shown
 * as a toast of its message, with no retry or rethrow.
 */
package app.core.base.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import common.lib.app.util.ToastUtils;

/**
 * A screen's observer of one Rx call: the screen handles each result in onNext; a failure shows
 * its message.
 */
public abstract class ToastErrorObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
