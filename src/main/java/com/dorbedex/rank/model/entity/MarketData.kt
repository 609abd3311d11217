package com.dorbedex.rank.model.entity

/** A page of followed coins; its fields come with the market screens. */
class MarketData
