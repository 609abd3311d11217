/*
 * Drives a ContentLayout from a paged call's outcome, building on DataObserver's split of success
 * and failure.
 */
package core.base.common.net;

import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.view.ContentLayout;

/**
 * A DataObserver of a page of a list shown in a content layout: a reply shows the content layer
 * before onSuccess, a refused reply or a failed call the error layer (whose tap retries).
 */
public abstract class PagingObserver<T> extends DataObserver<T> {
    private final ContentLayout contentLayout;

    public PagingObserver(ContentLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (response.getCode() == 200) {
            // The layer switches before super.onNext, so onSuccess runs with the content already
            // visible.
            contentLayout.setViewLayer(ContentLayout.LAYER_CONTENT);
        }
        super.onNext(response);
    }

    /**
     * Refused replies and call errors both arrive here, so a subclass that overrides onFailure
     * must call super to keep the error layer.
     */
    @Override
    public void onFailure() {
        contentLayout.setViewLayer(ContentLayout.LAYER_ERROR);
    }
}
