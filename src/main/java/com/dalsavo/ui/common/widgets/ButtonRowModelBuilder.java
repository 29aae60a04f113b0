package com.dalsavo.ui.common.widgets;

import android.view.View;

/**
 * Builder for a {@link ButtonRowModel}.
 */
public interface ButtonRowModelBuilder {
  /**
   * Set the value for {@code text} on this model.
   */
  ButtonRowModelBuilder text(String text);

  /**
   * CharSequence overload; a String argument still resolves to text(String), the more specific of
   * the two.
   */
  ButtonRowModelBuilder text(CharSequence text);

  /**
   * Set the value for {@code onClick} on this model.
   */
  ButtonRowModelBuilder onClick(View.OnClickListener onClick);
}
