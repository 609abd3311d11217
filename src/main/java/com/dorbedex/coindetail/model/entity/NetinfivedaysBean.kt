package com.dorbedex.coindetail.model.entity

/** A coin's net inflow over five days (api/v3/coin/netInflowInFiveDays); its fields come with the screens that show it. */
class NetinfivedaysBean
