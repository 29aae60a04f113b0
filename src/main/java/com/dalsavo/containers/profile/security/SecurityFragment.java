/*
 * Settings screen for app security: a passcode (PIN) switch, a fingerprint switch, and
 * change-password and change-passcode rows. onViewCreated sets the switches from SecurePrefs and
 * hides the fingerprint row when the device cannot use it. Turning the passcode switch on or off,
 * or tapping change-passcode, starts PinLockActivity for a result. onActivityResult and onResume
 * then sync the switches with the stored logged-in flag. Clicks on the other rows reach this
 * fragment as EventBus events handled by the @Subscribe methods.
 */
package com.dalsavo.containers.profile.security;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.GroupHolders;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.ui.security.PinFragment;
import com.dalsavo.ui.security.PinLockActivity;
import com.dalsavo.views.DalsaVoSettingsSwitch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityFragment extends ClarityBaseFragment {
  SecurePrefs userPreferences;
  @BindView(R.id.settings_item_change_password)
  DalsaVoSettingsSwitch settingschangePassword;
  @BindView(R.id.settings_item_use_fingerprint)
  DalsaVoSettingsSwitch settingsItemUseFingerprint;
  @BindView(R.id.settings_item_change_passcode)
  DalsaVoSettingsSwitch settingsItemChangePasscode;
  @BindView(R.id.ll_fragment_addl_security)
  LinearLayout linearLayout;
  /**
   * Looked up directly in onViewCreated, not through the view binding, and never set to null here.
   */
  private DalsaVoSettingsSwitch usePasscode;

  @Override
  protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override
  protected View getContainerView() {
    return linearLayout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    hideLoading();
    boolean isFingerPrintReady = false;
    // FingerprintManager exists only from API 23 (M). On older devices the flag stays false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      FingerprintManager fingerprintManager = getContext().getSystemService(FingerprintManager.class);
      if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
        isFingerPrintReady = true;
      }
    }
    // The row is removed from the layout (GONE), not just disabled, when hardware is absent or no
    // fingerprint is enrolled.
    if (!isFingerPrintReady) {
      settingsItemUseFingerprint.setVisibility(View.GONE);
    }
    boolean isLoggedIn = userPreferences.isLoggedIn();
    boolean isUseFingerPrint = userPreferences.isUseFingerprint();
    // Both the change-passcode and fingerprint rows depend on the isLoggedIn flag, which this
    // screen treats as "a PIN is set".
    settingsItemChangePasscode.setEnabled(isLoggedIn);
    settingsItemUseFingerprint.setChecked(isUseFingerPrint);
    settingsItemUseFingerprint.setEnabled(isLoggedIn);
    // Each switch holds the event object assigned here. The @Subscribe methods below handle
    // FingerprintToggled and ChangePasscodeClicked.
    settingschangePassword.clickEvent = new GroupHolders.ChangePasswordClicked();
    settingsItemChangePasscode.clickEvent = new GroupHolders.ChangePasscodeClicked();
    settingsItemUseFingerprint.clickEvent = new GroupHolders.FingerprintToggled();
    // The passcode switch sets up (request 3) or removes (request 4) the PIN on the PIN screen.
    usePasscode = view.findViewById(R.id.settings_item_use_passcode);
    usePasscode.setChecked(isLoggedIn);
    // The listener acts only when the new state differs from the stored flag. For example, stored
    // false and the user turns it on: on=true differs from false, so ENABLE_PIN starts with
    // request 3. Setting the switch to its stored value starts nothing.
    usePasscode.setListener((button, on) -> {
      if (on != userPreferences.isLoggedIn()) {
        startPinLock(on ? PinFragment.PinMode.ENABLE_PIN : PinFragment.PinMode.DISABLE_PIN, on ? 3 : 4);
      }
    });
  }

  /** Back from the PIN screen, the switch shows whether a PIN is set. */
  @Override
  public void onResume() {
    super.onResume();
    // Runs after onViewCreated has set usePasscode. If the PIN screen was cancelled, this puts the
    // switch back to the stored state.
    usePasscode.setChecked(userPreferences.isLoggedIn());
  }

  /**
   * The result goes to the host activity through getActivity().startActivityForResult, with the
   * mode under the "action" extra and a light theme under "themeRes".
   */
  private void startPinLock(PinFragment.PinMode mode, int requestCode) {
    Intent intent = new Intent(getActivity(), PinLockActivity.class);
    intent.putExtra("action", mode);
    intent.putExtra("themeRes", R.style.Theme_DalsaVo_PinLight);
    getActivity().startActivityForResult(intent, requestCode);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onToggleFingerprintSwitch(GroupHolders.FingerprintToggled event) {
    // Reads the switch at the moment the event arrives, so the stored preference copies whatever
    // the switch now shows.
    userPreferences.setUseFingerprint(settingsItemUseFingerprint.isChecked());
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onSnackBar(RangeHolders.RangeHolder snackNotification) {
    // The event is sticky, so it would also be delivered on a later registration. Removing it
    // first makes the snackbar show once. The event's days field is passed as the resource id.
    EventBus.getDefault().removeStickyEvent(snackNotification);
    DialogHelper.showSnackbarResId(getView(), snackNotification.days);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangePasscodeClicked(GroupHolders.ChangePasscodeClicked event) {
    Intent intent = new Intent(getActivity(), PinLockActivity.class);
    intent.putExtra("action", PinFragment.PinMode.CHANGE_PIN);
    intent.putExtra("themeRes", R.style.Theme_DalsaVo_PinLight);
    // Request 5 has no case in onActivityResult below, so changing the PIN does not change any
    // switch.
    getActivity().startActivityForResult(intent, 5);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK changes the switches. A cancelled PIN screen leaves them alone, and onResume
    // restores the passcode switch.
    switch (requestCode) {
      case 3:
        if (resultCode == Activity.RESULT_OK) {
          settingsItemChangePasscode.setEnabled(true);
          settingsItemUseFingerprint.setEnabled(true);
        }
        break;
      case 4:
        if (resultCode == Activity.RESULT_OK) {
          settingsItemChangePasscode.setEnabled(false);
          settingsItemUseFingerprint.setEnabled(false);
          // Turning off the PIN also unchecks the fingerprint switch in the UI. It does not write
          // setUseFingerprint.
          settingsItemUseFingerprint.setChecked(false);
        }
        break;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_additional_security;
  }
}
