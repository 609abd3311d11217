/*
 * The page wrapper holds a list of Coin rows. Every argument has a default, so ConceptItem() is an
 * empty page.
 */
package com.dorbedex.concept.model.entity

/** One page of a concept's coins; a row holds what the list shows (no field is named in the code). */
data class ConceptItem(val list: List<Coin> = emptyList()) {
    data class Coin(val code: String = "", val symbol: String = "", val change_percent: Double = 0.0)
}
