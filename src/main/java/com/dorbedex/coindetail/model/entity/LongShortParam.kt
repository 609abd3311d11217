/*
 * Mutable vote body: type stays 0 until it is set to 1 or 2.
 */
package com.dorbedex.coindetail.model.entity

/** The body of a vote on a coin: type 1 long, 2 short. */
class LongShortParam {
    var code: String = ""
    var type: Int = 0
}
