/*
 * Hosts the two-step registration flow. On first creation it places
 * AcornsAccountInformationFragment in container_fragment, and showAccountSelect replaces it with
 * AcornsAccountSelectFragment on the back stack, so Back returns to the information step.
 */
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

        // On recreation the fragment manager restores the current fragment itself, so adding one
        // here again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new AcornsAccountInformationFragment())
                    .commit();
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Only enter and exit animations are set; popping the back stack runs without animation.
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit);
        transaction.addToBackStack((String) null);
        transaction.replace(R.id.container_fragment, fragment)
                .commit();
    }

    public void showAccountSelect() {
        showFragment(new AcornsAccountSelectFragment());
    }
}
