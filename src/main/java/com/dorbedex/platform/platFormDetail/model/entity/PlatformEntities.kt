/*
 * PlatformDetails feeds the detail screen, and its exchangecoinList goes to ExchangeTokenAdapter.
 * PlatformPair is one row of the pairs pages that PlatformViewModel loads, and as a data class it
 * compares by all fields, data list included.
 */
package com.dorbedex.platform.platFormDetail.model.entity

/**
 * An exchange's summary: name and description, its own tokens, the markets it trades, its
 * labels (names, and the keys spot, futures, fiat, otc, mining, option, dex) and its contacts.
 */
class PlatformDetails(
    val name: String,
    val desc: String,
    val exchangecoinList: List<ExchangeCoin>,
    val tradelist: List<String>,
    val labels: List<String>,
    val labelsId: List<String>,
    val contactjson: List<ContactItem>
) {
    /**
     * ExchangeTokenAdapter treats symbol as the row identity and name as its content.
     */
    class ExchangeCoin(val symbol: String, val name: String)

    /** A contact: its kind (title) and the address (context). */
    class ContactItem(val title: String, val context: String)
}

/**
 * A pair traded on an exchange; data holds its numbers: volume, price, high, low, change,
 * share and change in percent.
 */
data class PlatformPair(
    val tickerid: String,
    val logo: String,
    val symbol: String,
    val market: String,
    val name: String,
    val title: String,
    val data: List<Double>
)

/** An exchange's asset figures (PlatformRepository.getAssetInfo); nothing reads its fields. */
class PlatFormAssetInfo
