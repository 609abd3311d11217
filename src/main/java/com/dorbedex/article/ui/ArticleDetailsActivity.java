/*
 * Reads the article id from the launching intent, asks the presenter for that article, and writes
 * its title and text into two text views when the presenter calls back. The ContentLayout's retry
 * and reload both run onDataRefresh, so the first load and every repeated load take the same path.
 */
package com.dorbedex.article.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dorbedex.R;
import com.dorbedex.article.contract.ArticleContract;
import com.dorbedex.article.model.entity.ArticleBean;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.ContentLayout;

import app.article.presenter.ArticlePresenter;
import app.core.App.base.BasePresenter;

/**
 * The detail screen of one article (news, notice), opened with its id (EXTRA_ID): its title and
 * text, behind the loading layer while the article loads.
 */
public class ArticleDetailsActivity extends BaseActivity implements ArticleContract.View {
    public static final String EXTRA_ID = "id";

    public ContentLayout content;
    public TextView titleView;
    public TextView contentView;

    /**
     * Puts the id under EXTRA_ID, the key that onDataRefresh reads back.
     */
    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, ArticleDetailsActivity.class).putExtra(EXTRA_ID, id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter(this);
    }

    @Override
    public void initData() {
        content = findViewById(R.id.content_layout);
        titleView = findViewById(R.id.tv_article_title);
        contentView = findViewById(R.id.tv_article_content);
        // The views are looked up before the first fetch, so showArticleDetail has its text views
        // when the result arrives.
        onDataRefresh();
    }

    @Override
    public void initListeners() {
        content.setOnReloadListener(new ContentLayout.OnReloadListener() {
            @Override
            public void onRetry() {
                onDataRefresh();
            }

            @Override
            public void onReload() {
                onDataRefresh();
            }
        });
    }

    /**
     * Reads the id afresh from the intent on each call; without the extra it asks for id 0. The
     * cast needs the presenter built by createPresenter to implement ArticleContract.Presenter.
     */
    @Override
    public void onDataRefresh() {
        ((ArticleContract.Presenter) presenter).fetchArticleDetail(getIntent().getLongExtra(EXTRA_ID, 0));
    }

    @Override
    public ContentLayout getContent() {
        return content;
    }

    @Override
    public void showArticleDetail(ArticleBean article) {
        titleView.setText(article.getTitle());
        contentView.setText(article.getContent());
    }

    /** No caller asks for the FAQ (ArticlePresenter.fetchFaq). */
    @Override
    public void showFaq(ArticleBean faq) {
    }
}
