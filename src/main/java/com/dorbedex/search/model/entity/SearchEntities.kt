/*
 * The summaries give each kind of result its own SearchSection, the state that a view model pages
 * and folds. A view model flattens them into SearchResultType rows, each pairing a view type with
 * what it shows: a SectionItem heads a section, a MoreItem asks for the section's next page, and
 * the found entities fill the rows between. Every field of the found entities has a default, so
 * each can also be built with no arguments.
 */
package com.dorbedex.search.model.entity

/**
 * The exchange search: exchanges found by name (default; dex, the decentralised ones) and
 * exchanges that list the coin searched for (defaultcoin, dexcoin).
 */
data class SearchExchangeSummary(
    val default: SearchSection<SearchExchangeResult>,
    val defaultcoin: SearchSection<SearchExchangeResult>,
    val dex: SearchSection<SearchExchangeResult>,
    val dexcoin: SearchSection<SearchExchangeResult>
)

/** An exchange found by a search; isfocus: the user follows it. */
data class SearchExchangeResult(val code: String = "", val logo: String = "", val name: String = "", var isfocus: Boolean = false)

/** The pair search: trading pairs (default) and options (options). */
data class SearchPairSummary(val default: SearchSection<CoinItem>, val options: SearchSection<Options>)

/** An option contract found by the pair search. */
data class Options(val tickerid: String = "", val name: String = "", val logo: String = "")

/** One row of a result list: its view type (0 header, 1 tab, 2 item, 3 more, 4 option) and what it shows. */
class SearchResultType<T>(val type: Int, val content: T)

/** A section's header row. */
data class SectionItem(val type: String, val isExpand: Boolean, val count: Int, val symbol: String = "")

/** A section's column-title row. */
data class TabItem(val type: String)

/** A section's "more" row: the page it asks for. */
data class MoreItem(val type: String, val page: Int)

/** A wallet found by a search: types names its platforms (walletandroid, walletios, HardwareWallet, web, PcWallet). */
data class Wallet(val id: Int = 0, val logo: String = "", val name: String = "", val score: Double = 0.0, val types: List<String> = emptyList())

/** A hot-search coin. */
data class Coin(val code: String = "", val name: String = "")

/** A concept found by a search, with its change in percent. */
data class SearchConceptItem(val code: String = "", val name: String = "", val changerate: Double = 0.0)

// Answers whose fields no screen reads.
class SearchTotal
class HotSearchBean
class ArticleItem
class SearchRecommend
class SearchWalletSummary
