/*
 * Chainable setters for a transfer row model: the row action listener, the row's display data, and
 * a string id.
 */
package com.dalsavo.ui.feed.savings.widgets;

public interface TransferRowModelBuilder {

	TransferRowModelBuilder listener(RowActionListener listener);

	TransferRowModelBuilder rowUiModel(TransferRowUiModel rowUiModel);

	TransferRowModelBuilder setId(CharSequence charSequence);
}
