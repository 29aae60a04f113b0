/*
 * Shows a list of institutions as InstitutionCoreModel rows and turns a tap on any row into an
 * InstitutionHolder event on the default EventBus, so a subscriber handles the selection.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.view.View;

import com.dalsavo.events.InstitutionHolders;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;
import com.dalsavo.views.recyclerView.institutions.InstitutionCoreModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class CoreInstitutionsAdapter extends BaseEpoxyAdapter {

  public void setInstitutions(ArrayList<Institution> institutions) {
    // Old models are cleared first, so each call replaces the list rather than appending to it.
    removeAllModels();
    for (final Institution i : institutions) {
      addModel(new InstitutionCoreModel(i).withClickListener(v -> onInstitutionClicked(i, v)));
    }
  }

  private static void onInstitutionClicked(Institution i, View v) {
    EventBus.getDefault().post(new InstitutionHolders.InstitutionHolder(i));
  }
}
