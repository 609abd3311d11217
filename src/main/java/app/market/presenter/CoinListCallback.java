/*
 * Callback interface that delivers a chosen list of coin market items.
 */
package app.market.presenter;

import com.dorbedex.market.model.entity.CoinMarketListItem;

import java.util.List;

public interface CoinListCallback {
    void onCoinsSelected(List<CoinMarketListItem> list);
}
