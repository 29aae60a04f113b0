/*
 * Common activity base that turns on vector drawables from resources and locks the screen to
 * portrait unless a subclass clears portraitLocked before calling super.onCreate. It injects the
 * SecurePrefs session through the app component and sets the window's FLAG_SECURE in onCreate when
 * the session is logged in and AppUtils.isEnabled() is false; results for request codes 3 and 4
 * toggle that flag later. Permission and activity results are passed on to every non-null fragment
 * of the support fragment manager, so those fragments receive them even when the activity made the
 * request.
 */
package com.dalsavo.containers.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.WindowManager;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.SecurePrefs;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseActivity extends android.support.v7.app.AppCompatActivity {

    static {
        // Runs once when the class is loaded, and AppCompatDelegate keeps the setting for the
        // whole process, not just this activity.
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    SecurePrefs session;
    private AtomicBoolean inputLocked = new AtomicBoolean(false);
    /**
     * Read in onCreate, so a subclass must assign it before calling super.onCreate, as
     * DialogActivity does, or portrait is already requested by then.
     */
    protected Boolean portraitLocked = true;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(portraitLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Fills session, so it must come before the login check below, which would otherwise
        // dereference a null field.
        AppComponentProvider.getAppComponent(this).inject(this);

        if(session.isLoggedIn() && !AppUtils.isEnabled()) {
            enableSecureFlag();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the fragment_enter and fragment_exit animations to whatever transition follows
        // this pause.
        overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only fragments held directly by this activity's support fragment manager are visited;
        // their child fragments are not.
        if(getSupportFragmentManager().getFragments() != null) {
            for(Fragment fragment : getSupportFragmentManager().getFragments()) {
                if(fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes act only on RESULT_OK, and any other result leaves the flag as it was; every
        // result is still forwarded to the fragments below.
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    enableSecureFlag();
                }
            break;

            case 4:
                if (resultCode == RESULT_OK) {
                    disableSecureFlag();
                }
            break;
        }

        if(getSupportFragmentManager().getFragments() != null) {
            for(Fragment fragment : getSupportFragmentManager().getFragments()) {
                if(fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void unlockInput() {
        inputLocked.set(false);
    }

    public void lockInput() {
        inputLocked.set(true);
    }

    private void enableSecureFlag() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void disableSecureFlag() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
