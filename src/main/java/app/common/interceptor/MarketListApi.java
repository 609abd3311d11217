package app.common.interceptor;

import app.core.market.viewmodel.builder.InjectedViewModel;
import app.market.viewmodel.MarketViewModelComponentHolder;

/** The market list's Rx service, as MarketMinePresenter reaches it. */
public class MarketListApi {

    public static InjectedViewModel get() {
        return MarketViewModelComponentHolder.builder();
    }
}
