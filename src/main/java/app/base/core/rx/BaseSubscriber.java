package app.base.core.rx;

import com.xh.lib.httplib.entity.HttpResponse;

import common.lib.app.content.MineRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A content page's observer of one reply: code 200 shows the content layer (1) and hands the body
 * to onSuccess; any other code, or a failed call, shows the error layer (3).
 */
public abstract class BaseSubscriber<T> implements Observer<HttpResponse<T>> {
    private final MineRepository content;

    public BaseSubscriber(MineRepository content) {
        this.content = content;
    }

    public abstract void onSuccess(T result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResponse<T> reply) {
        if (reply.getCode() == 200) {
            content.setViewLayer(1);
            onSuccess(reply.getResult());
        } else {
            content.setViewLayer(3);
        }
    }

    @Override
    public void onError(Throwable e) {
        content.setViewLayer(3);
    }

    @Override
    public void onComplete() {
    }
}
