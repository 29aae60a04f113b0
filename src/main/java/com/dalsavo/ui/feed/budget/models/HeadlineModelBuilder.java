/*
 * Chainable setters for a headline row: its text and a text id.
 */
package com.dalsavo.ui.feed.budget.models;

public interface HeadlineModelBuilder {
    HeadlineModelBuilder applyHeadlineText(String headlineText);

    HeadlineModelBuilder id(CharSequence charSequence);
}
