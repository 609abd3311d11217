package com.dorbedex.concept.model.entity

/** A concept's detail (no field is named in the code: its description). */
data class ConceptD(val description: String = "")
