/*
 * Binds the two views ClarityBaseFragment uses for its loading state, both of which may be missing
 * from the layout, and clears them on unbind; a second unbind throws.
 */
package com.dalsavo.containers.base;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class ClarityBaseFragment_ViewBinding implements Unbinder {
  private ClarityBaseFragment target;

  public ClarityBaseFragment_ViewBinding(ClarityBaseFragment target, View source) {
    this.target = target;

    // findViewById leaves the field null when the layout has no progress_bar, unlike the required
    // bindings in subclasses.
    target.progressBar = source.findViewById(R.id.progress_bar);
    target.buttonSubmit = Utils.findOptionalViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ClarityBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.buttonSubmit = null;
  }
}
