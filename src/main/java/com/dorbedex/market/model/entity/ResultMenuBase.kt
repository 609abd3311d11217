package com.dorbedex.market.model.entity

/** The menu reply; its RecomendBean is a recommended row's payload of app.model.HomeItem. */
class ResultMenuBase {
    class RecomendBean
}
