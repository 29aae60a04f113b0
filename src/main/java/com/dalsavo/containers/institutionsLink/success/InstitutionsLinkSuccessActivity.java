/*
 * Hosts the linking flow once an institution is chosen. It reads the institution name from the
 * launching intent and places an InstitutionsLinkingProgressFragment in root_view, and that
 * fragment later replaces itself with the success fragment.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;

public class InstitutionsLinkSuccessActivity extends BaseContainerActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_institutions_link);
    AppComponentProvider.getAppComponent(this).inject(this);

    // This runs only on first creation. After recreation the fragment manager restores the
    // fragment already present, and replacing it would restart the carousel from page 0.
    if (savedInstanceState == null) {
      String institutionName =
        getIntent().getStringExtra("keySelectedInstitutionName");
      InstitutionsLinkingProgressFragment linkingProgressFragment =
        new InstitutionsLinkingProgressFragmentBuilder(institutionName).newFragment();
      getSupportFragmentManager().beginTransaction()
        .replace(R.id.root_view, linkingProgressFragment)
        .commit();
    }
  }

  AnalyticsTracker helper;
}
