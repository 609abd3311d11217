/*
 * Each suspend call passes its paging arguments unchanged to the injected NewCoinApi. Its return
 * type is inferred from the service, so changing the service changes these signatures.
 */
package app.core.market

import app.di.market.viewmodel.repository.NewCoinApi
import javax.inject.Inject

/** The market view models' repository (MarketViewModel, NewCoinViewModel), over NewCoinApi. */
class MarketRepository @Inject constructor(private val service: NewCoinApi) {
    suspend fun getNewCoinsPublish(page: Int, perPage: Int) = service.getNewCoinsPublish(page, perPage)

    suspend fun getToDoCoins(page: Int, perPage: Int) = service.getToDoCoins(page, perPage)

    suspend fun getMinerCoins(code: String?, page: Int, perPage: Int, webp: Int) =
        service.getMinerCoins(code, page, perPage, webp)
}
