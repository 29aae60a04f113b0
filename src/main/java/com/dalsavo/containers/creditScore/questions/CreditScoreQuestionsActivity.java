/*
 * Hosts the authentication questions fragment, built from the question list carried by the
 * launching intent. On first creation, and on every new intent delivered to a running instance, it
 * replaces whatever sits in the fragment container with a fresh fragment. After a restore it
 * leaves the fragment manager's restored fragment in place.
 */
package com.dalsavo.containers.creditScore.questions;

import android.content.Intent;
import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.model.ModelCreditScoreQuestion;

import java.util.ArrayList;

public class CreditScoreQuestionsActivity extends BaseContainerActivity {

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadQuestionsFromIntent(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_status_bar);
        // With saved state the fragment manager restores the earlier fragment, so building another
        // here would replace it and drop its state.
        if (savedInstanceState == null) {
            loadQuestionsFromIntent(getIntent());
        }
    }

    private void loadQuestionsFromIntent(Intent intent) {
        // The list is read under this key, which has to match the key the launching code writes.
        ArrayList<ModelCreditScoreQuestion> questions =
            intent.getParcelableArrayListExtra("keyCreditScoreQuestions");
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container_fragment, new CreditScoreQuestionsFragmentBuilder(questions).build())
            .commit();
    }
}
