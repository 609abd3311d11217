package app.market.viewmodel;

import app.core.market.viewmodel.builder.MarketApi;

/** The market's Rx service, as its presenters reach it. */
public class ViewModelFactoryHolder {

    public static MarketApi get() {
        return MarketViewModelBuilderHolder.builder();
    }
}
