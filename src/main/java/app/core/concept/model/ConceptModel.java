/*
 * Looks up the concept service once, when the model is constructed, from the application's Hilt
 * component, so that component must exist first. Each call passes its arguments on unchanged and
 * maps the reply wrapper to its body, so subscribers receive ConceptD or ConceptItem directly.
 */
package app.core.concept.model;

import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;

import com.framework.core.net.rx.RxProgress;
import app.core.concept.model.api.ConceptApi;
import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;

/**
 * The concept calls over the app's Retrofit (ApiModule), as the bodies of the replies; a refused
 * reply is an error (ApiObserver.ApiException).
 */
public class ConceptModel {
    private final ConceptApi api = EntryPoints.get(App.getApplication(), ApiModule.Services.class).conceptApi();

    public Observable<ConceptD> getDetail(String id) {
        return api.getDetail(id).map(RxProgress::body);
    }

    public Observable<ConceptItem> getCoins(String id, int page, int pageSize) {
        return api.getCoins(id, page, pageSize).map(RxProgress::body);
    }
}
