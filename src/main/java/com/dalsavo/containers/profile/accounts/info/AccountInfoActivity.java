/*
 * Hosts the account-info screen. On first creation it reads the "keyPlaidCredentialId" extra and
 * puts an AccountInfoFragment for that credential in the container. When recreated with saved
 * state it leaves the restored fragment in place.
 */
package com.dalsavo.containers.profile.accounts.info;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class AccountInfoActivity
        extends BaseContainerActivity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_container_with_status_bar);
        if (state == null) {
            String credentialId = getIntent().getStringExtra("keyPlaidCredentialId");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new AccountInfoFragmentBuilder(credentialId).build())
                    .commit();
        }
    }
}
