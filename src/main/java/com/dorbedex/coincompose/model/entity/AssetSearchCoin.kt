package com.dorbedex.coincompose.model.entity

/** A coin row's payload of app.model.HomeItem; no member of it is read. */
class AssetSearchCoin
