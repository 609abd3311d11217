/*
 * Builds transformers that cut an Observable off when a lifecycle reaches ON_DESTROY, using
 * takeUntil on an Observable made from a lifecycle observer.
 */
package app.core.App.net.rx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties Rx calls to a screen's lifecycle.
 */
public final class RxLifecycle {
    private RxLifecycle() {
    }

    /**
     * Ends the call when owner is destroyed, so no result reaches a closed screen; for a fragment
     * with a view, when its view is destroyed, while its views are still bound. Subscribe on the
     * main thread.
     */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner) {
        // The owner is chosen once, when the transformer is built. A fragment that has no view yet
        // binds to its own lifecycle.
        LifecycleOwner bound = owner instanceof Fragment && ((Fragment) owner).getView() != null
                ? ((Fragment) owner).getViewLifecycleOwner() : owner;
        // Observable.create is cold, so each subscription adds its own lifecycle observer. Adding
        // to an already destroyed lifecycle replays no event, so that stream is not cut.
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter ->
                bound.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                }));
        // takeUntil completes downstream and disposes upstream on the first event. The emitter
        // never completes on its own.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
