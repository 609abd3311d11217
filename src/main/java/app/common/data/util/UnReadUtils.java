/*
 * One process-wide BehaviorSubject backs both methods. A subscriber that arrives before any
 * setUnRead receives nothing until the first value.
 */
package app.common.data.util;

import com.dorbedex.mine.model.entity.UnReadBean;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * This device's latest unread counters, for the screens that show them: CommonViewModel's
 * refreshUnread puts them here, and each observer gets the latest at once and every later one.
 */
public final class UnReadUtils {
    private static final UnReadUtils INSTANCE = new UnReadUtils();

    /**
     * The subject is returned typed as an Observable. It never completes in this code, so
     * observers stay subscribed until they dispose.
     */
    private final BehaviorSubject<UnReadBean> unRead = BehaviorSubject.create();

    private UnReadUtils() {
    }

    public static UnReadUtils getInstance() {
        return INSTANCE;
    }

    public Observable<UnReadBean> observeUnRead() {
        return unRead;
    }

    public void setUnRead(UnReadBean bean) {
        // RxJava's subjects reject null, so a null bean throws NullPointerException instead of
        // reaching observers.
        unRead.onNext(bean);
    }
}
