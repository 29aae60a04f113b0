/*
 * Binds the R.id.stub_loading ViewStub of an InstitutionWebViewActivity after the WebViewActivity
 * bindings, and clears it again on unbind.
 */
package com.dalsavo.containers.webview.institution;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.WebViewActivity_ViewBinding;

public class InstitutionWebViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private InstitutionWebViewActivity target;

  public InstitutionWebViewActivity_ViewBinding(InstitutionWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stubLoading = Utils.findRequiredViewAsType(source, R.id.stub_loading, "field 'stubLoading'", ViewStub.class);
  }

  @Override
  public void unbind() {
    InstitutionWebViewActivity target = this.target;
    // A second unbind throws, because target is nulled on the first. This class's field is cleared
    // before the superclass unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubLoading = null;

    super.unbind();
  }
}
