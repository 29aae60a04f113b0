/*
 * Tile render state with spinner positions, optional rows and a hidden flag exposed read-only.
 */
package com.dalsavo.ui.feed.transactions

data class TransactionsTileUiModel(
  val filter: Int ,
  val sort: Int,
  val transactions: List<FeedTransactionItemUiModel>?,
  private val hide: Boolean)
{
  val isHidden: Boolean
    get() = hide
}
