package com.dorbedex.contract.model.entity

/** A DEX volume trend; only used as a type (no job reads it). */
class VolTrendEntity
