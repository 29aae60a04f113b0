/*
 * Looks up a title row's text and spacer views by id and clears them on unbind. A missing view
 * throws in the constructor, and a second unbind throws because the first one clears the target.
 */
package com.dalsavo.containers.profile.accounts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyAccountTitle$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyAccountTitle.ViewHolder target;

  public EpoxyAccountTitle$ViewHolder_ViewBinding(EpoxyAccountTitle.ViewHolder target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // The spacer is taken as a plain View, since only its visibility is changed.
    target.viewspace = Utils.findRequiredView(source, R.id.view_space, "field 'viewspace'");
  }

  @Override
  public void unbind() {
    EpoxyAccountTitle.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textTitle = null;
    target.viewspace = null;
  }
}
