/*
 * Pairs the article page with its presenter: the presenter fetches an article or FAQ by id, and
 * the view, a LifecycleOwner, shows the result inside its ContentLayout.
 */
package com.dorbedex.article.contract;

import androidx.lifecycle.LifecycleOwner;

import com.dorbedex.article.model.entity.ArticleBean;
import com.xh.lib.view.ContentLayout;

/** The article page and its presenter (app.article.presenter.ArticlePresenter). */
public interface ArticleContract {
    interface View extends LifecycleOwner {
        ContentLayout getContent();

        void showArticleDetail(ArticleBean article);

        void showFaq(ArticleBean faq);
    }

    interface Presenter {
        void start();

        void fetchArticleDetail(long id);

        void fetchFaq(long id);
    }
}
