package com.dalsavo.containers.creditScore.enrollment;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.creditScore.display.CreditScoreDisplayFragmentBuilder;
import com.dalsavo.containers.forms.base.BaseFormActivity;

/**
 * The enrolled screen: a user whose free score product is already enrolled (or whose first
 * identity question passed) sees the score and its factors here.
 */
public class CreditScoreEnrollmentActivity extends BaseFormActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fragment, new CreditScoreDisplayFragmentBuilder().build())
                .commit();
        }
    }
}
