/*
 * Hosts one multi-factor step of linking an institution. On first creation, and on every new
 * intent, it reads the credential id, institution name and MFA question list from the intent
 * extras. It looks the credential up in the Realm store and shows the fragment that matches the
 * credential's MFA type. Injection must run before loadFragment, because loadFragment reads store.
 */
package com.dalsavo.containers.institutionsLink.mfa;

import android.content.Intent;
import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFABaseFragment;
import com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAInputFragmentBuilder;
import com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAListFragmentBuilder;
import com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFASelectionFragmentBuilder;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.institution.ModelPlaidCredential;

import java.util.ArrayList;

public class InstitutionsMFAActivity extends BaseContainerActivity {

    /**
     * Filled by InstitutionsMFAActivity_MembersInjector; null until inject(this) runs in onCreate.
     */
    RealmQueries store;

    /**
     * When the running activity is reused, the current fragment is replaced with one built from
     * the new intent's extras instead of recreating the activity.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadFragment(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_status_bar);
        AppComponentProvider.getAppComponent(this)
                .inject(this);

        // After a recreation the fragment manager restores the previous fragment itself, so only a
        // first creation builds one from the intent.
        if (savedInstanceState == null) {
            loadFragment(getIntent());
        }
    }

    private void loadFragment(Intent intent) {
        String credentialId = intent.getStringExtra("keyPlaidCredentialId");
        // The credential must already exist in the store under this id, because its type flags
        // decide below which fragment is built.
        ModelPlaidCredential credential = store.findByIdentifier(ModelPlaidCredential.class, credentialId);

        String institutionName = intent.getStringExtra("keySelectedInstitutionName");
        ArrayList<ModelMFA> mfa = intent.getParcelableArrayListExtra("keyMfaQuestions");

        InstitutionsMFABaseFragment fragment = null;
        // The type checks are tried in order (input, list, selection), and the first one that
        // holds wins; if none holds, fragment stays null and the activity finishes.
        if (credential.isInputType()) {
            fragment = new InstitutionsMFAInputFragmentBuilder(credential.realmGet$identifier(), institutionName, mfa).newFragment();
        } else if (credential.isListType()) {
            fragment = new InstitutionsMFAListFragmentBuilder(credential.realmGet$identifier(), institutionName, mfa).newFragment();
        } else if (credential.isSelectionType()) {
            fragment = new InstitutionsMFASelectionFragmentBuilder(credential.realmGet$identifier(), institutionName, mfa).newFragment();
        }
        if (fragment != null) {
            // replace removes whatever fragment currently sits in container_fragment, so only one
            // MFA step is shown at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, fragment).commit();
        } else {
            finish();
        }
    }
}
