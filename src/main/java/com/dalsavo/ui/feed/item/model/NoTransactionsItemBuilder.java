/*
 * Builder contract whose only step, withText, returns the builder so calls can chain.
 */
package com.dalsavo.ui.feed.item.model;

public interface NoTransactionsItemBuilder {
    NoTransactionsItemBuilder withText(CharSequence text);
}
