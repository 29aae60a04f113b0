package com.dalsavo.ui.common.widgets;

/**
 * Builder for a {@link MessageRowModel}.
 */
public interface MessageRowModelBuilder {
  /**
   * Set the value for {@code text} on this model.
   */
  MessageRowModelBuilder text(String text);

  /**
   * CharSequence overload; a String argument still resolves to text(String), the more specific of
   * the two.
   */
  MessageRowModelBuilder text(CharSequence text);
}
