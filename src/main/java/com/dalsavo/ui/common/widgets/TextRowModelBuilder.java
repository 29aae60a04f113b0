package com.dalsavo.ui.common.widgets;

import android.view.View;

/**
 * Builder for a {@link TextRowModel_}.
 */
public interface TextRowModelBuilder {
  /**
   * Set the value for {@code onClick} on this model.
   */
  TextRowModelBuilder onClick(View.OnClickListener onClick);

  /**
   * Set the value for {@code textSize} on this model.
   */
  TextRowModelBuilder textSize(float textSize);

  /**
   * Set the value for {@code textColor} on this model.
   */
  TextRowModelBuilder textColor(Integer textColor);

  /**
   * Set the value for {@code gravity} on this model.
   */
  TextRowModelBuilder gravity(int gravity);

  /**
   * Set the value for {@code text} on this model.
   */
  TextRowModelBuilder text(CharSequence text);

  /**
   * Set the value for {@code sticky} on this model.
   */
  TextRowModelBuilder sticky(boolean sticky);

  /**
   * Set the value for {@code paddingStart} on this model.
   */
  TextRowModelBuilder paddingStart(int paddingStart);

  /**
   * Set the value for {@code id} on this model.
   */
  TextRowModelBuilder id(CharSequence id);

  /**
   * Set the value for {@code paddingEnd} on this model.
   */
  TextRowModelBuilder paddingEnd(int paddingEnd);

  /**
   * Set the value for {@code paddingTop} on this model.
   */
  TextRowModelBuilder paddingTop(int paddingTop);

  /**
   * Set the value for {@code paddingBottom} on this model.
   */
  TextRowModelBuilder paddingBottom(int paddingBottom);

  /**
   * Set the value for {@code drawableStart} on this model.
   */
  TextRowModelBuilder drawableStart(int drawableStart);

  /**
   * Set the value for {@code drawableEnd} on this model.
   */
  TextRowModelBuilder drawableEnd(int drawableEnd);
}
