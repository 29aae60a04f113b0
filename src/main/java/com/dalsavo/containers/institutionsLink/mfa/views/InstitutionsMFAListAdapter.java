package com.dalsavo.containers.institutionsLink.mfa.views;

import com.dalsavo.events.MfaHolders.MfaStateHolder;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;
import com.dalsavo.views.recyclerView.institutions.ListMFAFooterModel;
import com.dalsavo.views.recyclerView.institutions.ListMFAHeaderModel;
import com.dalsavo.views.recyclerView.institutions.ListMFAOption;
import com.dalsavo.views.recyclerView.institutions.ListMFAOptionModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Rows are added header first, then one option per MFA question in credential.mfa order, then the
 * footer. options keeps the row models for later selection updates.
 */
public class InstitutionsMFAListAdapter extends BaseEpoxyAdapter {

  private ArrayList<ListMFAOption> options = new ArrayList<>();

  public InstitutionsMFAListAdapter(ModelPlaidCredential credential) {
    super();

    //add the first model - header
    ListMFAHeaderModel headerModel = new ListMFAHeaderModel();
    addModel(headerModel);

    ModelMFA selectedModel = null;

    //for each mfa question add a row to the list, with the first question as the selected one
    for (ModelMFA mfa : credential.mfa) {
      // This is the first question on every pass. With an empty credential.mfa the loop never runs
      // and selectedModel stays null in the holder below.
      selectedModel = credential.mfa.get(0);
      options.add(new ListMFAOptionModel(mfa, selectedModel));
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
   * Every option gets the new selection and is redrawn, not just the one matching modelMFA.
   */
  public void setSelectedMfa(ModelMFA modelMFA) {
    for (ListMFAOption option : options) {
      option.setSelectedOption(modelMFA);
      notifyModelChanged(option);
    }
  }
}
