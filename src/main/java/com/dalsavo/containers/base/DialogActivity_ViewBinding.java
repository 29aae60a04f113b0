/*
 * Binds the dialog activity's scrim, fragment container and root views, all required, and wires
 * scrim clicks to scrimClicked. unbind nulls those fields and detaches the listener, and throws if
 * the bindings were already cleared.
 */
package com.dalsavo.containers.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  private View scrimView;

  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the scrim field and the click handler.
    view = Utils.findRequiredView(source, R.id.view_scrim, "field 'scrim' and method 'scrimClicked'");
    target.scrim = view;
    scrimView = view;
    // Debounced, so a quick double tap on the scrim starts the exit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scrimClicked();
      }
    });
    target.containerFragment = Utils.findRequiredView(source, R.id.container_fragment, "field 'containerFragment'");
    target.containerRoot = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
  }

  @Override
  public void unbind() {
    DialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrim = null;
    target.containerFragment = null;
    target.containerRoot = null;

    // Removing the listener keeps a late tap from reaching the activity after unbinding.
    scrimView.setOnClickListener(null);
    scrimView = null;
  }
}
