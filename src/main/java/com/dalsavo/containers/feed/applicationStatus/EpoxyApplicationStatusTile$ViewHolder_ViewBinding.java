/*
 * Connects the fifteen ViewHolder fields of the application status tile to views in its inflated
 * row, and clears them again on unbind.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;

/**
 * Fills each ViewHolder field from the row view by layout id. Typed fields go through Utils.findRequiredViewAsType with
 * their class, and plain View fields go through Utils.findRequiredView.
 */
public class EpoxyApplicationStatusTile$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so that unbind() knows which holder to clear; it is null once unbind() has run.
   */
  private EpoxyApplicationStatusTile.ViewHolder target;

  public EpoxyApplicationStatusTile$ViewHolder_ViewBinding(EpoxyApplicationStatusTile.ViewHolder target, View view) {
    this.target = target;

    // Each lookup throws when the id is missing from the row layout or, for typed fields, when the
    // view has another class; the quoted text names the field in that error. The field imgAletIcon
    // is read from id img_alert_icon.
    target.imgLogo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.textName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_name, "field 'textName'", TextView.class);
    target.textMessage = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_message, "field 'textMessage'", TextView.class);
    target.textAction = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_action, "field 'textAction'", TextView.class);
    target.checkBoxReceived = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.checkbox_received, "field 'checkBoxReceived'", CheckBox.class);
    target.checkBoxProcessing = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.checkbox_processing, "field 'checkBoxProcessing'", CheckBox.class);
    target.checkBoxComplete = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.checkbox_complete, "field 'checkBoxComplete'", CheckBox.class);
    // containerProgress, containerAlert, both dividers, dismissButton and viewRoot are bound as
    // plain View, so no class check is made for them.
    target.containerProgress = butterknife.internal.Utils.findRequiredView(view, R.id.container_progress, "field 'containerProgress'");
    target.containerAlert = butterknife.internal.Utils.findRequiredView(view, R.id.container_alert, "field 'containerAlert'");
    target.imgAletIcon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img_alert_icon, "field 'imgAletIcon'", ImageView.class);
    target.textAlert = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_alert, "field 'textAlert'", TextView.class);
    target.dividerAction = butterknife.internal.Utils.findRequiredView(view, R.id.divider_action, "field 'dividerAction'");
    target.dividerMessage = butterknife.internal.Utils.findRequiredView(view, R.id.divider_message, "field 'dividerMessage'");
    target.dismissButton = butterknife.internal.Utils.findRequiredView(view, R.id.button_dismiss, "field 'dismissButton'");
    target.viewRoot = butterknife.internal.Utils.findRequiredView(view, R.id.view_root, "field 'viewRoot'");
  }

  @Override
  public void unbind() {
    EpoxyApplicationStatusTile.ViewHolder target = this.target;
    // A second unbind() throws rather than silently succeeding, because this.target is nulled
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fifteen fields set in the constructor are released, so the holder no longer keeps
    // the row's views.
    target.imgLogo = null;
    target.textName = null;
    target.textMessage = null;
    target.textAction = null;
    target.checkBoxReceived = null;
    target.checkBoxProcessing = null;
    target.checkBoxComplete = null;
    target.containerProgress = null;
    target.containerAlert = null;
    target.imgAletIcon = null;
    target.textAlert = null;
    target.dividerAction = null;
    target.dividerMessage = null;
    target.dismissButton = null;
    target.viewRoot = null;
  }
}
