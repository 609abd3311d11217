package com.dorbedex.wallet

import dagger.hilt.android.AndroidEntryPoint

/** A wallet's notices page in WalletDetailsActivity; it has no body yet. */
@AndroidEntryPoint
class WalletNoticeFragment : Hilt_WalletNoticeFragment()
