/*
 * Hosts CoreInstitutionsFragment inside the layout that has a status bar, adding it to the
 * container only on a fresh start.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class CoreInstitutionsActivity extends BaseContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_status_bar);
        // When the activity is recreated, the fragment manager restores the existing fragment
        // itself. Adding another one here would stack a duplicate.
        if(savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, new CoreInstitutionsFragment()).commit();
        }

    }
}
