/*
 * Request bodies for favourites and list edits. The classes only carry values, and ModifyParams is
 * filled through its mutable fields.
 */
package com.dorbedex.market.model.entity

/** Moves the coin to position resultCode (0 the top) of the favourites group id. */
data class FocusPositionParams(val id: String, val code: String, val resultCode: Int)

/** A follow edit as it was sent. */
class FollowParams {
    data class Item(val code: String, val type: Int)
}

/** An edited list: its type and entries, in order (an exchange by code, a coin by its market). */
class ModifyParams {
    /**
     * type is 0 and data is empty until a caller sets them.
     */
    var type = 0
    var data: List<DataBean> = emptyList()

    class DataBean(
        val coincode: String? = null, val symbol: String? = null, val platform: String? = null,
        val market: String? = null
    ) {
        // Set after construction, because an exchange entry is sent by code and leaves its coin
        // fields null.
        var code: String? = null
    }
}
