/*
 * Displays one account row with its logo, name, optional number and current balance, plus a
 * warning icon for an unlinked credential. init inflates the layout into this view and binds the
 * fields, so setAccount and setCredential rely on the constructor having run. The two setters are
 * independent, and each keeps its model for the matching getter.
 */
package com.dalsavo.containers.institutionsBalance;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.views.DalsaVoCurrency;

public class InstitutionView extends ConstraintLayout {
  @BindView(R.id.iv_institution_logo) ImageView ivInstitutionLogo;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.iv_warning) ImageView ivWarning;
  @BindView(R.id.currency_value) DalsaVoCurrency currencyValue;
  @BindView(R.id.tv_number) TextView tvNumber;

  private ModelAccount account;
  private ModelPlaidCredential credential;

  public InstitutionView(Context context) {
    super(context);
    init();
  }

  private void init() {
    View.inflate(getContext(), R.layout.view_institution, this);

    ButterKnife.bind(this);
  }

  public ModelAccount getAccount() {
    return account;
  }

  /**
   * account, its balance and its account type are all dereferenced, so none may be null.
   */
  public void setAccount(ModelAccount account) {
    this.account = account;
    InstitutionLogoLoader.setAccountLogo(account, ivInstitutionLogo, false);
    tvName.setText(account.getFullName());

    // A blank number hides the view instead of showing empty text; VISIBLE is set again so a later
    // call with a number shows it.
    if (AppUtils.isBlank(account.realmGet$number())) {
      tvNumber.setVisibility(GONE);
    } else {
      tvNumber.setText(account.realmGet$number());
      tvNumber.setVisibility(VISIBLE);
    }

    currencyValue.setMoneyValue(account.realmGet$balance().realmGet$current());
    // Debt account types show in blue and all others in turquoise.
    currencyValue.setColor(
        account.getAccountType().isDebt ? R.color.clarity_blue : R.color.clarity_turquoise);
  }

  public ModelPlaidCredential getCredential() {
    return credential;
  }

  public void setCredential(ModelPlaidCredential credential) {
    this.credential = credential;
    // The warning shows only for a non-null credential that is not linked; a null credential hides
    // it.
    ivWarning.setVisibility(credential == null || credential.isLinked() ? GONE : VISIBLE);
  }
}
