/*
 * Hosts the login screen by setting a status-bar layout, placing a LoginFragment in the container
 * and optionally showing a password-reset snackbar.
 */
package com.dalsavo.containers.login;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.helpers.DialogHelper;

/**
 * Container Activity for login screens
 */

public class LoginActivity extends BaseContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_with_status_bar);
        // Skipped on recreation, where the fragment manager restores the existing LoginFragment
        // with its state; replacing it again would discard that instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, new LoginFragment()).commit();
        }

        // Read on every creation, so the snackbar reappears after a rotation while the extra stays
        // in the intent.
        boolean showPasswordReset = getIntent().getBooleanExtra("intent_show_password_reset", false);
        if (showPasswordReset) {
            DialogHelper.showSnackbarResId(findViewById(R.id.container_fragment), R.string.login_password_reset);
        }
    }
}
