/*
 * Keeps the driven view in a public, reassignable field set by the constructor.
 */
package app.core.App.base;

/**
 * Base of the screens' presenters, typed by the view the presenter drives.
 */
public class BasePresenter<V> {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
