/*
 * Hands out the market API by delegating to the holder, so every get builds a fresh proxy.
 */
package app.market.viewmodel;

import app.core.market.viewmodel.builder.MarketApi;

/** The market's Rx service, as its presenters reach it. */
public class MarketApiProvider {

    public static MarketApi get() {
        return MarketApiHolder.create();
    }
}
