/*
 * Loads article and FAQ content for an ArticleContract view. Each fetch calls the ArticleService
 * API, runs it through the scheduler and lifecycle transformers, and passes the result to the view
 * through a PagingObserver tied to the view's content layout.
 */
package app.article.presenter;

import com.dorbedex.article.contract.ArticleContract;
import com.dorbedex.article.model.entity.ArticleBean;
import com.xh.lib.view.ContentLayout;

import app.core.App.base.BasePresenter;
import core.base.common.net.PagingObserver;
import app.core.App.net.rx.RxLifecycle;
import com.framework.core.net.rx.RxSchedulers;
import app.module.article.model.ArticleService;

public class ArticlePresenter extends BasePresenter<ArticleContract.View> implements ArticleContract.Presenter {

    public ArticlePresenter(ArticleContract.View view) {
        super(view);
    }

    @Override
    public void fetchArticleDetail(long id) {
        // Only article loading switches the content layout to its loading layer first; fetchFaq
        // skips this step.
        view.getContent().setViewLayer(ContentLayout.LAYER_LOADING);
        // Schedulers are applied before the view binding, and the content view goes to
        // PagingObserver.
        ArticleService.getApi().fetchArticleDetail(id).compose(RxSchedulers.applySchedulers()).compose(RxLifecycle.bindLifecycle(view)).subscribe(new PagingObserver<ArticleBean>(view.getContent()) {
            @Override
            public void onSuccess(ArticleBean s) {
                view.showArticleDetail(s);
            }
        });
    }

    @Override
    public void fetchFaq(long id) {
        // Uses the same pipeline as fetchArticleDetail, but the result goes to showFaq instead.
        ArticleService.getApi().fetchFaq(id).compose(RxSchedulers.applySchedulers()).compose(RxLifecycle.bindLifecycle(view)).subscribe(new PagingObserver<ArticleBean>(view.getContent()) {
            @Override
            public void onSuccess(ArticleBean s) {
                view.showFaq(s);
            }
        });
    }


    /**
     * Nothing runs on start; loading begins only when a fetch method is called.
     */
    @Override
    public void start() {

    }
}
