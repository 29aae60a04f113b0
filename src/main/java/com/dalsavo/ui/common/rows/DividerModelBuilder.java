package com.dalsavo.ui.common.rows;

/**
 * A Epoxy model builder interface.
 */
public interface DividerModelBuilder {
  /**
   * Set a value for the "height" attribute for this model
   */
  DividerModelBuilder height(int height);

  /**
   * Set a value for the "color" attribute for this model
   */
  DividerModelBuilder color(int color);

  /**
   * Set a value for the "horizontalPadding" attribute for this model
   */
  DividerModelBuilder horizontalPadding(int padding);

  /**
   * Set the model id from a number
   */
  DividerModelBuilder id(long id);

  /**
   * Set the model id from text
   */
  DividerModelBuilder id(CharSequence text);
}
