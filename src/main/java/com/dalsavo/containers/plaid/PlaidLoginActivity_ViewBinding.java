/*
 * Binds PlaidLoginActivity.webView to the R.id.web_view view found in the given source view,
 * failing if that view is absent or not a WebView. unbind clears the field again, and a second
 * unbind throws IllegalStateException.
 */
package com.dalsavo.containers.plaid;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class PlaidLoginActivity_ViewBinding implements Unbinder {
  private PlaidLoginActivity target;

  public PlaidLoginActivity_ViewBinding(PlaidLoginActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PlaidLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
