/*
 * Shows IncomeEntryFragment in a dialog-style activity, passing the income and insight ids from
 * its intent extras, and opts out of transaction events.
 */
package com.dalsavo.containers.profile.incomeEntry;

import android.support.v4.app.Fragment;

import com.dalsavo.containers.base.DialogActivity;

public class IncomeEntryActivity extends DialogActivity {
    public IncomeEntryActivity() {
    }

    @Override
    public boolean postsTransactionEvents() {
        return false;
    }

    @Override
    public Fragment createFragment() {
        String incomeId = getIntent().getStringExtra("keyIncomeId");
        String insightId = getIntent().getStringExtra("keyInsightId");
        // The builder takes insightId first; either extra may be null and is still passed on.
        return new IncomeEntryFragmentBuilder(insightId, incomeId).createFragment();
    }
}
