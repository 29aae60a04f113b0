/*
 * Hosts the sign-up screen: it sets a layout with a status bar and places a RegisterFragment in
 * its container.
 */
package com.dalsavo.containers.register;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class RegisterActivity extends BaseContainerActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container_with_status_bar);

    // After recreation the fragment manager restores the existing fragment. Adding a new one only
    // on first creation avoids replacing it and losing its state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container_fragment, new RegisterFragment())
          .commit();
    }
  }
}
