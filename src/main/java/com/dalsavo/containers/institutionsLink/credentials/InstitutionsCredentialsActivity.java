/*
 * Hosts one of two fragments in a single container, chosen from the intent extras
 * keySelectedInstitutionId and keyCredentialId. showFragment looks up the selected Institution in
 * the local store: a requested institution gets InstitutionRequestedFragment, any other gets
 * InstitutionsCredentialsFragment with both ids. The store must be injected before showFragment
 * runs, which is why injection comes first in onCreate.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.content.Intent;
import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.institution.Institution;

public class InstitutionsCredentialsActivity extends BaseContainerActivity {

  RealmQueries modelStore;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponentProvider.getAppComponent(this).inject(this);
    setContentView(R.layout.activity_container_with_status_bar);
    // On recreation the fragment manager restores the previous fragment itself, so it is only
    // added on a fresh start.
    if (savedInstanceState == null) {
      showFragment(getIntent());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new intent replaces whatever fragment is shown with one for the new extras.
    showFragment(intent);
  }

  private void showFragment(Intent intent) {

    String selectedInstitutionId = intent.getStringExtra("keySelectedInstitutionId");
    // An absent extra yields null here, which leads the credentials fragment to a new login rather
    // than an update.
    String credentialId = intent.getStringExtra("keyCredentialId");

    // The institution must be found in the store, because isRequested is called on the lookup
    // result directly.
    boolean isRequestedInstitution = modelStore.findByIdentifier(Institution.class, selectedInstitutionId).isRequested();

    if (! isRequestedInstitution) {
      InstitutionsCredentialsFragment credentialsFragment = new InstitutionsCredentialsFragmentBuilder(credentialId, selectedInstitutionId).build();
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container_fragment, credentialsFragment)
          .commit();
    } else {
      InstitutionRequestedFragment institutionRequestedFragment = new InstitutionRequestedFragmentBuilder(selectedInstitutionId).build();
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container_fragment, institutionRequestedFragment)
          .commit();
    }
  }
}
