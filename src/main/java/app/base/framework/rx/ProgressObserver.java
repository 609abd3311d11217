/*
 * A base Rx observer that drives a ContentLayout around one call. Subscribing shows the loading
 * overlay through onStart, and termination hides it and switches to the error or content layer.
 * Subclasses supply onNext, so each item's handling is theirs.
 */
package app.base.framework.rx;

import com.xh.lib.view.ContentLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one call on a content page that takes the reply's body: the loading overlay
 * stands over the page while the call runs; the page then shows its content, or its error layer
 * when the call fails or is refused.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final ContentLayout content;

    public ProgressObserver(ContentLayout content) {
        this.content = content;
    }

    /** Runs when the call starts, on the subscribing thread. */
    public void onStart() {
        // A subclass that overrides onStart must call super, or the overlay never appears.
        content.showLoading(0);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not kept, so this observer cannot cancel the call itself.
        onStart();
    }

    @Override
    public void onError(Throwable e) {
        content.hideLoading(0);
        content.setViewLayer(ContentLayout.LAYER_ERROR);
    }

    @Override
    public void onComplete() {
        content.hideLoading(0);
        // Content is chosen even when no item arrived, so an empty stream still shows the content
        // layer.
        content.setViewLayer(ContentLayout.LAYER_CONTENT);
    }
}
