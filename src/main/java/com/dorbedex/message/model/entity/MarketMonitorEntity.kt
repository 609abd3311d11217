package com.dorbedex.message.model.entity

/** The market-monitor push summary; its fields come with the notification screens. */
class MarketMonitorEntity
