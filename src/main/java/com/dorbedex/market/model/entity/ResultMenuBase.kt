/*
 * Holds the menu entries in the order given; each entry pairs an id with a name.
 */
package com.dorbedex.market.model.entity

/** A user's menu: its entries; a RecomendBean is also a recommended row's payload of app.model.HomeItem. */
class ResultMenuBase(val list: List<RecomendBean>) {
    class RecomendBean(val id: Int, val name: String)
}
