/*
 * Hosts the password-reset screen. On first creation it reads the "token" extra from the launching
 * intent and places a ForgotPasswordFragment carrying that token in the container. A missing
 * intent or an empty token closes the task instead.
 */
package com.dalsavo.containers.forgotPassword;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class ForgotPasswordActivity extends BaseContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_status_bar);
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself and the transaction is not repeated.
        if (savedInstanceState == null) {
            if (getIntent() == null) {
                finishAffinity();
                return;
            }
            String token = getIntent().getStringExtra("token");
            if (TextUtils.isEmpty(token)) {
                finishAffinity();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new ForgotPasswordFragmentBuilder(token).build()).commit();
        }
    }
}
