package com.dorbedex.coincompose.model.entity

/** An exchange row's payload of app.model.HomeItem; no member of it is read. */
class Hotplatform
