/*
 * A base Rx observer that filters replies by code. onFinish runs once for the stream's single
 * terminal event.
 */
package app.core.App.net;

import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one reply that shows nothing: code 200 hands the body to onSuccess; onFinish
 * runs once the call ends, whether it succeeded, was refused or failed.
 */
public abstract class SimpleObserver<T> implements Observer<HttpResponse<T>> {
    public SimpleObserver() {
    }

    public abstract void onSuccess(T result);

    public void onFinish() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResponse<T> reply) {
        // A refused reply (any code but 200) is dropped silently; onComplete then still calls
        // onFinish.
        if (reply.getCode() == 200) {
            onSuccess(reply.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is not passed on, so onFinish can't tell a failure from a success.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
