package com.dorbedex.wallet.entity

/** A wallet's details; its fields come with the details page. */
class WalletDetails
