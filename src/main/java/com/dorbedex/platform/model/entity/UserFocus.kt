package com.dorbedex.platform.model.entity

/** The user's followed exchanges. */
class UserFocus {
    /** A followed exchange, by its platform code. */
    class Item(val platform: String)
}
