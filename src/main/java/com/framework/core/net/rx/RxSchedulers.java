/*
 * Holds one static transformer for compose; it keeps no state, so the same call serves any element
 * type.
 */
package com.framework.core.net.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading of the app's Rx calls.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    /** Runs the call on the io scheduler and hands its results to the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn affects the upstream work wherever it sits, while observeOn moves only what
        // comes after it.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
