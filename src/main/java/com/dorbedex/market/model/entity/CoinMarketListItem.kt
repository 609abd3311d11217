/*
 * Carries one coin-on-a-market row between screens and adapters. The list adapter reads its item
 * type to pick the child layout, and writeToParcel and CREATOR turn it into a Parcel and back so
 * that lists of it can travel in Intent extras. The parcel holds every constructor field in a
 * fixed order. name is declared in the body, so it is left out of the parcel and out of the
 * data-class equals, hashCode and copy. customEquals compares only code, platform and market: two
 * rows of the same market with different prices match, where == would not.
 */
package com.dorbedex.market.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A coin's market row: the coin (code, coincode, symbol, logo), the exchange market it trades on
 * (platform, platform_name, market, tickerid), its prices and change, and whether the user follows
 * it. In an expandable list it is the child row (type 1) under its header (MarketSubExpandItem).
 */
data class CoinMarketListItem @JvmOverloads constructor(
    val code: String = "",
    val tickerid: String = "",
    val title: String = "",
    val platform: String = "",
    val market: String = "",
    val price: Double = 0.0,
    val last: Double = 0.0,
    val high: Double = 0.0,
    val low: Double = 0.0,
    val volume: Double = 0.0,
    val amount: Double = 0.0,
    val change_percent: Double = 0.0,
    val accounting: String = "",
    val show_kline: Boolean = false,
    val isfocus: Boolean = false,
    val coincode: String = "",
    val symbol: String = "",
    val logo: String = "",
    val platform_name: String = ""
) : MultiItemEntity, Parcelable {
    /** The coin's name, as the coin search answers it (not parcelled). */
    val name: String = ""

    /** The same coin on the same exchange market. */
    fun customEquals(other: CoinMarketListItem): Boolean =
        code == other.code && platform == other.platform && market == other.market

    /**
     * 1 selects the child layout in the expandable list; MarketSubExpandItem returns 0 for its
     * headers.
     */
    override fun getItemType(): Int = 1

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The writes must match the reads in createFromParcel field by field: five strings, seven
     * doubles, accounting, the two flags, then four strings. Swapping two writes would silently
     * shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(code, tickerid, title, platform, market).forEach { dest.writeString(it) }
        listOf(price, last, high, low, volume, amount, change_percent).forEach { dest.writeDouble(it) }
        dest.writeString(accounting)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats only 1 as
        // true.
        dest.writeInt(if (show_kline) 1 else 0)
        dest.writeInt(if (isfocus) 1 else 0)
        dest.writeString(coincode)
        dest.writeString(symbol)
        dest.writeString(logo)
        dest.writeString(platform_name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinMarketListItem> {
            // The readString()!! calls hold because writeToParcel writes only the non-null String
            // fields, so every string slot was written non-null.
            override fun createFromParcel(source: Parcel) = CoinMarketListItem(
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readDouble(), source.readDouble(), source.readDouble(),
                source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble(),
                source.readString()!!, source.readInt() == 1, source.readInt() == 1, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!
            )

            // Supplies the typed array that the framework fills when it reads an array of these
            // items.
            override fun newArray(size: Int) = arrayOfNulls<CoinMarketListItem>(size)
        }
    }
}
