/*
 * A picked coin's code, logo, names and symbol, all empty by default; Serializable, so it can be
 * put in an Intent or Bundle.
 */
package com.dorbedex.coincompose.model.entity

import java.io.Serializable

/** A coin picked to trade: what the trade-coin picker hands back to its caller. */
class TradeCoinInfo : Serializable {
    var code = ""
    var logo = ""
    var name = ""
    var nativename = ""
    var symbol = ""
}
