package core.data.entity.platform.model

/** An exchange in the asset ranking: its code (platformId), name, logo, rank, assets (price) and volume. */
data class ExchangeAsset(
    val platformId: String,
    val name: String,
    val logo: String,
    val rank: Int,
    val price: Double,
    val volume: Double
)
