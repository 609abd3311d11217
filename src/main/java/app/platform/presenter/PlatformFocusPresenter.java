/*
 * Loads a user's focus list one page at a time through ExchangeFocusRepository and passes each
 * result to the view, with each request tied to the view's lifecycle. start creates the
 * repository, so it must run before loadFocusList. firstLoad is shared across calls and tells the
 * observer whether this is the initial load.
 */
package app.platform.presenter;

import com.dorbedex.platform.contract.PlatformFocusContract;
import com.dorbedex.platform.model.entity.UserFocus;
import com.xh.lib.view.ContentLayout;

import app.core.App.base.BasePresenter;
import app.core.App.net.ContentLoadObserver;
import app.core.App.net.rx.RxLifecycle;
import common.base.App.util.DensityUtils;
import app.feature.platform.detail.ExchangeFocusRepository;

public class PlatformFocusPresenter extends BasePresenter<PlatformFocusContract.View>
        implements PlatformFocusContract.Presenter {

    public ExchangeFocusRepository repository;

    /**
     * Read when each request subscribes; it only turns false after a success, so calls made before
     * the first response all pass true.
     */
    private boolean firstLoad = true;
    public PlatformFocusPresenter(PlatformFocusContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        repository = new ExchangeFocusRepository();
    }

    @Override
    public void loadFocusList(int page, String type, String keyword) {
        // Page size is fixed at 20, and keyword is passed before type.
        repository.getFocusList(page, 20, keyword, type)
                .compose(RxLifecycle.bindLifecycle(view))
                .subscribe(new ContentLoadObserver<UserFocus>(view.getContent(), firstLoad) {
                    @Override
                    public void onSuccess(UserFocus focus) {
                        firstLoad = false;
                        view.getContent().setViewLayer(ContentLayout.LAYER_CONTENT);
                        view.showFocusList(focus.getList());
                        // An empty page still reaches showFocusList first, and only then is the
                        // empty state triggered.
                        if (DensityUtils.isEmpty(focus.getList())) {
                            onEmpty();
                        }
                    }
                });
    }


}
