/*
 * Butter Knife binding for the income-verification tile's holder. The constructor finds five views
 * in the source view by id and stores them on the holder. Unbind clears those fields so the holder
 * stops referencing the views.
 */
package com.dalsavo.containers.feed.insights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyIncomeVerificationTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyIncomeVerificationTile.ViewHolder target;

  public EpoxyIncomeVerificationTile$ViewHolder_ViewBinding(EpoxyIncomeVerificationTile.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the expected type,
    // and the quoted field name appears in the error.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.buttonEnterIncome = Utils.findRequiredViewAsType(source, R.id.button_enter_income, "field 'buttonEnterIncome'", Button.class);
    target.buttonEditIncome = Utils.findRequiredViewAsType(source, R.id.button_edit_income, "field 'buttonEditIncome'", Button.class);
    // The buttonYes field is bound to the button_confirm id, so the layout must keep that id.
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'buttonYes'", Button.class);
  }

  @Override
  public void unbind() {
    EpoxyIncomeVerificationTile.ViewHolder target = this.target;
    // Because the target is nulled on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewDescription = null;
    target.buttonEnterIncome = null;
    target.buttonEditIncome = null;
    target.buttonYes = null;
  }
}
