package com.dorbedex.coindetail.model.entity

/** A coin's net inflow over five days (api/v3/coin/netInflowInFiveDays); no screen reads its fields. */
class NetinfivedaysBean
