/*
 * Gives callers one required success callback and two optional ones that do nothing unless
 * overridden.
 */
package common.lib.app.observer;

/**
 * Callbacks of a request's result: success with its data, or failure with the code and message;
 * onFinish follows either.
 */
public abstract class ResultObserver<T> {
    public abstract void onSuccess(T result);

    public void onFailure(int code, String msg) {
    }

    public void onFinish() {
    }
}
