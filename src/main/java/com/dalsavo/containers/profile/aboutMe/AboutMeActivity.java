/*
 * Shows AboutMeFragment in a container layout with a status bar, adding the fragment only on first
 * creation because the fragment manager restores it after a recreation and adding it again would
 * stack a duplicate.
 */
package com.dalsavo.containers.profile.aboutMe;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class AboutMeActivity extends BaseContainerActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_with_status_bar);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.container_fragment, new AboutMeFragment()).commit();
        }
    }
}
