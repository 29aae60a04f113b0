/*
 * Populates the six view fields of EpoxyGreetingTile.ViewHolder from a source view and later
 * clears them. The constructor looks up each id under source and casts the view to the field's
 * declared type. unbind() drops every reference, so the holder's views can be used only between
 * construction and unbind().
 */
package com.dalsavo.containers.feed.greeting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

/**
 * Assigns each ViewHolder field from source by resource id. unbind() releases them.
 */
public class EpoxyGreetingTile$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; the first unbind() sets it to null.
   */
  private EpoxyGreetingTile.ViewHolder target;

  public EpoxyGreetingTile$ViewHolder_ViewBinding(EpoxyGreetingTile.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_greeting_container, "field 'llContainer'", LinearLayout.class);
    target.textGreeting = Utils.findRequiredViewAsType(source, R.id.text_greeting, "field 'textGreeting'", TextView.class);
    target.textQuote = Utils.findRequiredViewAsType(source, R.id.text_quote, "field 'textQuote'", TextView.class);
    target.textQuoteAuthor = Utils.findRequiredViewAsType(source, R.id.text_quote_author, "field 'textQuoteAuthor'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.flRootContainer = Utils.findRequiredViewAsType(source, R.id.fl_greeting_tile, "field 'flRootContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind() call throws instead of
    // clearing twice.
    EpoxyGreetingTile.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llContainer = null;
    target.textGreeting = null;
    target.textQuote = null;
    target.textQuoteAuthor = null;
    target.textStatus = null;
    target.flRootContainer = null;
  }
}
