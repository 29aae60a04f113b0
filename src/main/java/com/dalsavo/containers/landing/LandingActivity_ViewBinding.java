/*
 * Connects LandingActivity to its inflated layout. It looks up the pager, indicator container,
 * three dots and sign-up button by id, fails if any is missing or of the wrong type, and wires
 * both buttons' clicks to the activity's handlers. unbind reverses this, nulling the fields and
 * removing the click listeners, and works only once.
 */
package com.dalsavo.containers.landing;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View viewButtonSignUp;

  private View viewButtonSignIn;

  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.linearLayoutDotContainer = Utils.findRequiredViewAsType(source, R.id.container_indicator, "field 'linearLayoutDotContainer'", LinearLayout.class);
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot_1, "field 'dot1'", ImageView.class);
    target.dot2 = Utils.findRequiredViewAsType(source, R.id.dot_2, "field 'dot2'", ImageView.class);
    target.dot3 = Utils.findRequiredViewAsType(source, R.id.dot_3, "field 'dot3'", ImageView.class);
    // One lookup serves both the buttonSignUp field and the click handler, so the view is kept in
    // viewButtonSignUp for unbind.
    view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'buttonSignUp' and method 'signUpClicked'");
    target.buttonSignUp = Utils.castView(view, R.id.button_sign_up, "field 'buttonSignUp'", Button.class);
    viewButtonSignUp = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // registration once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpClicked();
      }
    });
    // Sign-in has a click handler but no field on the activity, so only this binding holds the
    // view.
    view = Utils.findRequiredView(source, R.id.button_sign_in, "method 'signInClicked'");
    viewButtonSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.linearLayoutDotContainer = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.buttonSignUp = null;

    // Removing the listeners breaks their references to the old target.
    viewButtonSignUp.setOnClickListener(null);
    viewButtonSignUp = null;
    viewButtonSignIn.setOnClickListener(null);
    viewButtonSignIn = null;
  }
}
