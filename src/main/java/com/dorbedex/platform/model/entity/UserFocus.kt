package com.dorbedex.platform.model.entity

/** A page of the user's followed exchanges. */
class UserFocus(val list: List<Item>) {
    /** A followed exchange, by its platform code. */
    class Item(val platform: String)
}
