package com.dalsavo.containers.acorns.registration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormActivity;

public class AcornsRegistrationActivity extends BaseFormActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so the first step is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().a()
                    .b(R.id.container_fragment, new AcornsAccountInformationFragment())
                    .c();
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().a();

        transaction.a(R.anim.fragment_enter, R.anim.fragment_exit);
        transaction.a((String) null);
        transaction.b(R.id.container_fragment, fragment)
                .c();
    }

    /**
     * Called by AcornsAccountInformationFragment once the profile submit succeeds.
     */
    public void showAccountSelect() {
        showFragment(new AcornsAccountSelectFragment());
    }
}
