/*
 * Binds SecurityFragment's three settings switches and root layout from the inflated view, and
 * sets them back to null in unbind. It sets no listeners; the switches' clicks travel through
 * their clickEvent objects. The passcode switch is not bound here.
 */
package com.dalsavo.containers.profile.security;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoSettingsSwitch;

public class SecurityFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private SecurityFragment target;

  public SecurityFragment_ViewBinding(SecurityFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the fragment's
    // fields are non-null after construction.
    target.settingschangePassword = Utils.findRequiredViewAsType(source, R.id.settings_item_change_password, "field 'settingschangePassword'", DalsaVoSettingsSwitch.class);
    target.settingsItemUseFingerprint = Utils.findRequiredViewAsType(source, R.id.settings_item_use_fingerprint, "field 'settingsItemUseFingerprint'", DalsaVoSettingsSwitch.class);
    target.settingsItemChangePasscode = Utils.findRequiredViewAsType(source, R.id.settings_item_change_passcode, "field 'settingsItemChangePasscode'", DalsaVoSettingsSwitch.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_addl_security, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecurityFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding a view hierarchy that was destroyed.
    target.settingschangePassword = null;
    target.settingsItemUseFingerprint = null;
    target.settingsItemChangePasscode = null;
    target.linearLayout = null;

    super.unbind();
  }
}
