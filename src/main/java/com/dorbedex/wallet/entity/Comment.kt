package com.dorbedex.wallet.entity

/** A comment on a wallet; its rows show nothing yet. */
data class Comment(val id: String?)
