package com.dorbedex.wallet

import dagger.hilt.android.AndroidEntryPoint

/** A wallet's summary page in WalletDetailsActivity; it has no body yet. */
@AndroidEntryPoint
class WalletSummaryFragment : Hilt_WalletSummaryFragment()
