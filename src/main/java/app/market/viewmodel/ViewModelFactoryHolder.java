package app.market.viewmodel;

import app.core.market.viewmodel.builder.MarketViewModelBuilder;

/** The market's Rx service, as its presenters reach it. */
public class ViewModelFactoryHolder {

    public static MarketViewModelBuilder get() {
        return MarketViewModelBuilderHolder.builder();
    }
}
