/*
 * A static pass-through: each get call returns whatever MarketListServiceHolder.create returns,
 * and nothing is kept here.
 */
package app.common.interceptor;

import app.core.market.viewmodel.builder.MarketListService;
import app.market.viewmodel.MarketListServiceHolder;

/** The market list's Rx service, as MarketMinePresenter reaches it. */
public class MarketListApi {

    public static MarketListService get() {
        return MarketListServiceHolder.create();
    }
}
