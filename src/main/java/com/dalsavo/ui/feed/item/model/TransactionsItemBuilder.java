/*
 * Builder contract with two chainable steps that TransactionsItem implements: withModel sets the
 * shown item and withText sets the text id.
 */
package com.dalsavo.ui.feed.item.model;

import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel;

public interface TransactionsItemBuilder {
    TransactionsItemBuilder withModel(FeedTransactionItemUiModel model);

    TransactionsItemBuilder withText(CharSequence text);
}
