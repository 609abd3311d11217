package com.dorbedex.rank.model.entity

/** A concept (plate) in the concept ranking; its fields come with the screens that show it. */
class ConceptData
