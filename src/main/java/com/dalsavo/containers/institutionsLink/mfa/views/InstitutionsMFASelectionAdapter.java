/*
 * Builds a list with one SelectionMFAOptionModel row per MFA question of the credential, followed
 * by a footer. It also announces the first question on the default EventBus as an MfaStateHolder
 * with false as its flag. The rows are kept in options so getSelectedOptions can read each row's
 * answer back in question order.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import com.dalsavo.events.MfaHolders.MfaStateHolder;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;
import com.dalsavo.views.recyclerView.institutions.ListMFAFooterModel;
import com.dalsavo.views.recyclerView.institutions.SelectionMFAOption;
import com.dalsavo.views.recyclerView.institutions.SelectionMFAOptionModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class InstitutionsMFASelectionAdapter extends BaseEpoxyAdapter {

  private ArrayList<SelectionMFAOption> options = new ArrayList<>();

  public InstitutionsMFASelectionAdapter(ModelPlaidCredential credential) {
    super();

    ModelMFA selectedModel = null;

    //for each mfa question add a row to the list
    for (ModelMFA mfa : credential.mfa) {
      // Each pass assigns question 0 again, so after the loop selectedModel is the first question.
      // With no questions it stays null, and null is what the posted holder carries.
      selectedModel = credential.mfa.get(0);
      options.add(new SelectionMFAOptionModel(mfa));
    }
    //post the first option as the selected one
    MfaStateHolder holder = new MfaStateHolder(selectedModel, false);
    EventBus.getDefault().post(holder);

    //build from the list
    addModels(options);

    //add the footer
    ListMFAFooterModel footerModel = new ListMFAFooterModel();
    addModel(footerModel);
  }

  /**
   * Returns one entry per row, in the same order as credential.mfa, holding whatever each row's
   * getSelectedAnswer returns.
   */
  public ArrayList<String> getSelectedOptions() {
    ArrayList<String> selectedOptions = new ArrayList<>();
    for (SelectionMFAOption option : options) {
      selectedOptions.add(option.getSelectedAnswer());
    }
    return selectedOptions;
  }
}
