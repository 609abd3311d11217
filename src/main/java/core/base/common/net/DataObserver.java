/*
 * Splits a reply by its code so subclasses receive only the unwrapped result.
 */
package core.base.common.net;

import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer of one call that takes the reply's data: onSuccess for a reply with code 200,
 * onFailure for a refused reply or a failed call (nothing by default).
 */
public abstract class DataObserver<T> extends DisposableObserver<HttpResponse<T>> {
    @Override
    public void onNext(HttpResponse<T> response) {
        // Any code but 200 counts as refused; refused replies and failed calls both reach
        // onFailure, with no code or message.
        if (response.getCode() == 200) {
            onSuccess(response.getResult());
        } else {
            onFailure();
        }
    }

    public abstract void onSuccess(T data);

    public void onFailure() {
    }

    @Override
    public void onError(Throwable e) {
        onFailure();
    }

    /**
     * Completion does nothing.
     */
    @Override
    public void onComplete() {
    }
}
