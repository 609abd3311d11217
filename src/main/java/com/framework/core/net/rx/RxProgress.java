/*
 * bindProgress is a transformer meant for compose. Each HttpResponse goes through body, then
 * RxLifecycle.bindLifecycle ties the stream to the given owner.
 */
package com.framework.core.net.rx;

import androidx.lifecycle.LifecycleOwner;

import com.framework.core.net.ApiObserver;
import com.xh.lib.httplib.entity.HttpResponse;

import app.core.App.net.rx.RxLifecycle;
import io.reactivex.ObservableTransformer;

/**
 * Binds a call to its screen: the replies' bodies until the screen is destroyed; a reply whose
 * code is not 200 becomes an ApiObserver.ApiException with the server's code and message.
 */
public final class RxProgress {
    private RxProgress() {
    }

    public static <T> ObservableTransformer<HttpResponse<T>, T> bindProgress(LifecycleOwner view) {
        // Unwrapping comes first, so an ApiException thrown by body ends the stream as an onError,
        // which ApiObserver turns back into the code and message.
        return upstream -> upstream.map(RxProgress::<T>body).compose(RxLifecycle.<T>bindLifecycle(view));
    }

    /** The reply's body; throws ApiObserver.ApiException for a code other than 200. */
    public static <T> T body(HttpResponse<T> reply) {
        if (reply.getCode() != 200) {
            throw new ApiObserver.ApiException(reply.getCode(), reply.getMsg());
        }
        return reply.getResult();
    }
}
