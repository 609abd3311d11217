/*
 * The list, and any question or answer in it, may be null.
 */
package com.dorbedex.coindetail.model.entity

/** A coin's FAQ: its questions, each with its answer. */
class ConFaq(val list: List<Item>?) {
    class Item(val question: String?, val answer: String?)
}
