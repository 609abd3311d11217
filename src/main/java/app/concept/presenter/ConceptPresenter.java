package app.concept.presenter;

import com.dorbedex.concept.contract.ConceptContract;
import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;

import app.core.App.base.BasePresenter;
import com.framework.core.net.ApiObserver;
import app.base.framework.rx.ProgressObserver;
import app.core.App.net.rx.RxLifecycle;
import com.framework.core.net.rx.RxSchedulers;
import app.core.concept.model.ConceptModel;

/**
 * Drives the concept view: one detail request and a paged coin list.
 */
public class ConceptPresenter extends BasePresenter<ConceptContract.View> implements ConceptContract.Presenter {
    public ConceptModel api;

    public ConceptPresenter(ConceptContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        // The model is created here, not in the constructor, so start() must run before loadCoins
        // or loadDetail.
        this.api = new ConceptModel();
    }

    @Override
    public void loadCoins(String id, final int pageNum, int pageSize) {
        this.api.getCoins(id, pageNum, pageSize).compose(RxSchedulers.applySchedulers()).compose(RxLifecycle.bindLifecycle(this.view)).subscribe(new ProgressObserver<ConceptItem>(this.view.getContent()) {
            @Override
            public void onStart() {
                // ProgressObserver's own start handling runs before the view shows its loading
                // state.
                super.onStart();
                ConceptPresenter.this.view.showLoading();
            }

            @Override
            public void onNext(ConceptItem conceptItem) {
                // Page 1 replaces the list and any other page appends to it, so paging starts at
                // 1.
                if (pageNum == 1) {
                    ConceptPresenter.this.view.replaceItems(conceptItem.getList());
                } else {
                    ConceptPresenter.this.view.appendItems(conceptItem.getList());
                }
                // a page shorter than the requested size means there is nothing more to load
                ConceptPresenter.this.view.setHasMore(conceptItem.getList().size() >= pageSize);
            }
        });
    }

    @Override
    public void loadDetail(String id) {
        this.api.getDetail(id).compose(RxSchedulers.applySchedulers()).compose(RxLifecycle.bindLifecycle(this.view)).subscribe(new ApiObserver<ConceptD>() {
            @Override
            public void onNext(ConceptD detail) {
                ConceptPresenter.this.view.showDetail(detail);
            }
        });
    }
}
