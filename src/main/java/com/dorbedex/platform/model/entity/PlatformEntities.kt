/*
 * Both classes are bare types that let the repository calls name a reply.
 */
package com.dorbedex.platform.model.entity

// Replies of PlatformRepository whose fields nothing reads: an exchange's new coins and wallets.
class PlatformNewCoin

class PlatformWalletList
