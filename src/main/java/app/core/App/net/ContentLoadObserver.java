/*
 * A base Rx observer of HttpResponse replies that switches a ContentLayout's layers. onSubscribe
 * may show loading, onNext branches on the reply code, and onError shows the error layer.
 * onComplete does nothing, so the final layer is whatever onNext or onSuccess set.
 */
package app.core.App.net;

import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.view.ContentLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A content page's observer of one reply: a first load shows the loading layer while it runs;
 * code 200 hands the body to onSuccess, any other code, or a failed call, shows the error layer.
 * onSuccess picks the layer itself; onEmpty shows the empty layer.
 */
public abstract class ContentLoadObserver<T> implements Observer<HttpResponse<T>> {
    private final ContentLayout content;
    /**
     * Decides only whether onSubscribe shows loading. A later refresh keeps the current layer
     * until a reply arrives.
     */
    private final boolean firstLoad;

    public ContentLoadObserver(ContentLayout content) {
        this(content, false);
    }

    public ContentLoadObserver(ContentLayout content, boolean firstLoad) {
        this.content = content;
        this.firstLoad = firstLoad;
    }

    public abstract void onSuccess(T result);

    public void onEmpty() {
        content.setViewLayer(ContentLayout.LAYER_EMPTY);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (firstLoad) {
            content.setViewLayer(ContentLayout.LAYER_LOADING);
        }
    }

    @Override
    public void onNext(HttpResponse<T> reply) {
        // Only exactly 200 counts. For example, a reply with code 401 shows the error layer and
        // onSuccess never runs.
        if (reply.getCode() == 200) {
            // getResult() is passed on unchecked, so a null body reaches onSuccess as null.
            onSuccess(reply.getResult());
        } else {
            content.setViewLayer(ContentLayout.LAYER_ERROR);
        }
    }

    @Override
    public void onError(Throwable e) {
        content.setViewLayer(ContentLayout.LAYER_ERROR);
    }

    @Override
    public void onComplete() {
    }
}
