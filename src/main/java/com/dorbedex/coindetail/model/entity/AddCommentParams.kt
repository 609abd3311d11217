/*
 * Mutable request body for a new comment: the coin's code and text, both empty until set.
 */
package com.dorbedex.coindetail.model.entity

/** The body of a new comment on a coin. */
class AddCommentParams {
    var code: String = ""
    var content: String = ""
}
