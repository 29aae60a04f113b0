/*
 * Activity that, on first creation, puts the application update fragment into container_fragment,
 * built with the application status id read from the intent.
 */
package com.dalsavo.containers.forms.updateApplication;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormActivity;

/**
 * Hosts the update form of the application whose id is the extra keyApplicationStatusId.
 */
public class UpdateApplicationActivity extends BaseFormActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on a restore, when the fragment manager brings back the fragment it already
        // holds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new UpdateApplicationFragmentBuilder(
                            getIntent().getStringExtra("keyApplicationStatusId")).build())
                    .commit();
        }
    }
}
