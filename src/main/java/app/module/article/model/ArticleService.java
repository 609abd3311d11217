/*
 * Looks up the article API from the application's Hilt entry point on every getApi call; the
 * private constructor keeps the class static-only.
 */
package app.module.article.model;

import app.article.api.ArticleApi;
import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;

/**
 * The article calls over the app's Retrofit (ApiModule).
 */
public final class ArticleService {
    private ArticleService() {
    }

    public static ArticleApi getApi() {
        return EntryPoints.get(App.getApplication(), ApiModule.Services.class).articleApi();
    }
}
