package app.core.common.net;

import com.xh.lib.view.ContentLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A screen's observer of one Rx call that shows its state in the screen's content layout: the
 * content once the call has completed, the error layer (tap: retry) when it fails.
 */
public abstract class ApiSubscriber<T> implements Observer<T> {
    private final ContentLayout contentLayout;

    public ApiSubscriber(ContentLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        contentLayout.setViewLayer(ContentLayout.LAYER_ERROR);
    }

    @Override
    public void onComplete() {
        contentLayout.setViewLayer(ContentLayout.LAYER_CONTENT);
    }
}
