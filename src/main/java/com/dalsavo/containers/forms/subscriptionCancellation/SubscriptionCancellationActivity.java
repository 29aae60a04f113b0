/*
 * Activity that, on first creation, puts the subscription cancellation fragment into
 * container_fragment, built with the subscription id read from the intent.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormActivity;

/**
 * Hosts the cancellation form of the monthly subscription whose id is the extra
 * keyMonthlySubscription.
 */
public class SubscriptionCancellationActivity extends BaseFormActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on a restore, when the fragment manager brings back the fragment it already
        // holds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new SubscriptionCancellationFragmentBuilder(
                            getIntent().getStringExtra("keyMonthlySubscription")).build())
                    .commit();
        }
    }
}
