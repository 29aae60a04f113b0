/*
 * Extends WebViewActivity's ButterKnife binding with the required stubLoading ViewStub. The parent
 * binds its views first. unbind clears stubLoading and then lets the parent clear its own fields
 * and target.
 */
package com.dalsavo.containers.webview.acorns;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.WebViewActivity_ViewBinding;

public class AcornsWebViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private AcornsWebViewActivity target;

  public AcornsWebViewActivity_ViewBinding(AcornsWebViewActivity target, View source) {
    super(target, source);
    this.target = target;

    target.stubLoading = Utils.findRequiredViewAsType(source, R.id.stub_loading, "field 'stubLoading'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AcornsWebViewActivity target = this.target;
    // A repeated unbind throws here, before reaching the parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubLoading = null;

    super.unbind();
  }
}
