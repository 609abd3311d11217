package app.article.presenter;

import com.dorbedex.article.contract.ArticleContract;
import com.dorbedex.article.model.entity.ArticleBean;

import app.base.core.mvp.MineRepository;
import app.base.core.rx.BaseSubscriber;
import app.core.App.net.rx.SearchLocalDataSource;
import com.framework.core.net.rx.RxSchedulers;
import app.module.article.model.ArticleService;

public class ArticlePresenter extends MineRepository<ArticleContract.View> implements ArticleContract.Presenter {

    public ArticlePresenter(ArticleContract.View view) {
        super(view);
    }

    @Override
    public void fetchArticleDetail(long id) {
        // Only the article request resets the content's view layer first; fetchFaq leaves the
        // layer as it is.
        mView.getContent().setViewLayer(0);
        // Schedulers are applied before the view binding, and the content view goes to
        // BaseSubscriber.
        ArticleService.getApi().fetchArticleDetail(id).compose(RxSchedulers.applySchedulers()).compose(SearchLocalDataSource.bindLifecycle(mView)).subscribe(new BaseSubscriber<ArticleBean>(mView.getContent()) {
            @Override
            public void onSuccess(ArticleBean s) {
                mView.showArticleDetail(s);
            }
        });
    }

    @Override
    public void fetchFaq(long id) {
        ArticleService.getApi().fetchFaq(id).compose(RxSchedulers.applySchedulers()).compose(SearchLocalDataSource.bindLifecycle(mView)).subscribe(new BaseSubscriber<ArticleBean>(mView.getContent()) {
            @Override
            public void onSuccess(ArticleBean s) {
                mView.showFaq(s);
            }
        });
    }


    /**
     * Nothing loads on start; a caller must invoke fetchArticleDetail or fetchFaq with an id.
     */
    @Override
    public void start() {

    }
}
