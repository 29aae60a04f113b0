package com.dalsavo.containers.creditScore.display;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormActivity;

/**
 * Shows the credit score and its factors once the identity questions are answered.
 */
public class CreditScoreDisplayActivity extends BaseFormActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fragment, new CreditScoreDisplayFragmentBuilder().build())
                .commit();
        }
    }
}
