/*
 * Finds the five child views of an InstitutionView inside the given source view and stores them in
 * its fields; unbind nulls them all and refuses a second call.
 */
package com.dalsavo.containers.institutionsBalance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCurrency;

public class InstitutionView_ViewBinding implements Unbinder {
  private InstitutionView target;

  public InstitutionView_ViewBinding(InstitutionView target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.ivInstitutionLogo =
        Utils.findRequiredViewAsType(source, R.id.iv_institution_logo, "field 'ivInstitutionLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivWarning =
        Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    target.currencyValue =
        Utils.findRequiredViewAsType(source, R.id.currency_value, "field 'currencyValue'", DalsaVoCurrency.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    InstitutionView target = this.target;
    // A cleared target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.ivInstitutionLogo = null;
    target.tvName = null;
    target.ivWarning = null;
    target.currencyValue = null;
    target.tvNumber = null;
  }
}
