/*
 * Looks up the five views of an account row by id and stores them in the holder, then clears them
 * on unbind. A missing or mistyped view throws in the constructor. unbind throws if it has already
 * run, since the first call clears the target.
 */
package com.dalsavo.containers.profile.accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyAccountRow$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyAccountRow.ViewHolder target;

  public EpoxyAccountRow$ViewHolder_ViewBinding(EpoxyAccountRow.ViewHolder target, View source) {
    this.target = target;

    // viewRoot is taken as a plain View because the row only sets a click listener on it.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.imageWarning = Utils.findRequiredViewAsType(source, R.id.image_warning, "field 'imageWarning'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpoxyAccountRow.ViewHolder target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewRoot = null;
    target.imageIcon = null;
    target.textName = null;
    target.textStatus = null;
    target.imageWarning = null;
  }
}
