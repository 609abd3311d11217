package app.base.core.net.rx;

import androidx.lifecycle.LifecycleOwner;

import com.xh.lib.httplib.entity.HttpResponse;

import app.core.App.net.rx.SearchLocalDataSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns the server's replies into their bodies: a reply whose code is not 200 becomes an error
 * (Refusal, with the server's message) for the observer's onError.
 */
public final class RxErrorHandler {
    private RxErrorHandler() {
    }

    /** A reply the server refused. */
    public static final class Refusal extends RuntimeException {
        public Refusal(String msg) {
            super(msg);
        }
    }

    /** The replies' bodies, until view is destroyed. */
    public static <T> ObservableTransformer<HttpResponse<T>, T> handleError(LifecycleOwner view) {
        return upstream -> upstream.map(RxErrorHandler::<T>body).compose(SearchLocalDataSource.bindLifecycle(view));
    }

    /** The reply's body; throws Refusal for a code other than 200. */
    public static <T> T body(HttpResponse<T> reply) {
        if (reply.getCode() != 200) {
            throw new Refusal(reply.getMsg());
        }
        return reply.getResult();
    }
}
