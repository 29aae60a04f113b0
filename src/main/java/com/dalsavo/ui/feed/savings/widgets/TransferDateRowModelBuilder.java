/*
 * Chainable setters for the date row model; each call returns the builder.
 */
package com.dalsavo.ui.feed.savings.widgets;

public interface TransferDateRowModelBuilder {

	TransferDateRowModelBuilder time(String time);

	TransferDateRowModelBuilder setId(CharSequence charSequence);
}
