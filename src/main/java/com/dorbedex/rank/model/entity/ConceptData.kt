package com.dorbedex.rank.model.entity

/**
 * A concept (plate) in the concept ranking: its id, name, description (content, HTML), change (%)
 * and its sub-groups of tags.
 */
class ConceptData(
    val id: String?,
    val name: String?,
    val content: String?,
    val change_percent: Double,
    val subs: List<SubsBean>?
) {
    /** A sub-group of a concept: its tags (taps). */
    class SubsBean(val taps: List<String>?)
}
