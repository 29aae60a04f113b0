/*
 * Hosts the password-change screen: it sets a status-bar container layout and places a
 * ChangePasswordFragment into its fragment slot on first creation.
 */
package com.dalsavo.containers.profile.changePassword;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class ChangePasswordActivity extends BaseContainerActivity {
    public ChangePasswordActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_with_status_bar);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new ChangePasswordFragment())
                    .commit();
        }
    }
}
