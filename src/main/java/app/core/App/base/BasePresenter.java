package app.core.App.base;

/**
 * Base of the screens' presenters, typed by the view the presenter drives.
 */
public class BasePresenter<V> {
}
