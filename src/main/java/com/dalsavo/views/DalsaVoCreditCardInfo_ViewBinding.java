/*
 * Looks up the title and subtitle text views by id and assigns them to the target when ButterKnife
 * binds it; a missing id fails the lookup. unbind nulls both fields and throws if the binding was
 * already cleared.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class DalsaVoCreditCardInfo_ViewBinding implements Unbinder {
  private DalsaVoCreditCardInfo target;

  public DalsaVoCreditCardInfo_ViewBinding(DalsaVoCreditCardInfo target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DalsaVoCreditCardInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textSubtitle = null;
  }
}
