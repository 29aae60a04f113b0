package com.dalsavo.containers.creditScore.enrollment;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.creditScore.display.CreditScoreDisplayFragmentBuilder;
import com.dalsavo.containers.forms.base.BaseFormActivity;

/**
 * The credit score enrollment. Started from the feed's locked tile (EXTRA_ENROLL), it hosts the enrollment form,
 * which finishes it when it moves on. Started by that form once the free score product is enrolled (or the first
 * identity question passed), it is the enrolled screen: the score and its factors.
 */
public class CreditScoreEnrollmentActivity extends BaseFormActivity {
    public static final String EXTRA_ENROLL = "extraEnroll";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fragment, getIntent().getBooleanExtra(EXTRA_ENROLL, false)
                    ? new CreditScoreEnrollmentFormFragment() : new CreditScoreDisplayFragmentBuilder().build())
                .commit();
        }
    }
}
