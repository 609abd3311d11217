package app.core.concept.model;

import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;

import app.base.core.net.rx.RxErrorHandler;
import app.core.concept.model.api.ConceptApi;
import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;

/**
 * The concept calls over the app's Retrofit (ApiModule), as the bodies of the replies; a refused
 * reply is an error (RxErrorHandler.Refusal).
 */
public class ConceptModel {
    private final ConceptApi api = EntryPoints.get(App.getApplication(), ApiModule.Services.class).conceptApi();

    public Observable<ConceptD> getDetail(String id) {
        return api.getDetail(id).map(RxErrorHandler::body);
    }

    public Observable<ConceptItem> getCoins(String id, int page, int pageSize) {
        return api.getCoins(id, page, pageSize).map(RxErrorHandler::body);
    }
}
