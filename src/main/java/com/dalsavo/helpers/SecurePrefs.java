package com.dalsavo.helpers;

import android.app.Application;

import com.dalsavo.model.ModelUser;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.user.ModelAuth;
import com.f.a.g;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurePrefs {
  /**
   * Values of these keys, when present, are read before the g.a() call in clearExceptKeptKeys and
   * written back after it.
   */
  private static final List<String> KEPT_KEYS = Arrays.asList(
          "encryptionKey",
          "userId",
          "pin",
          "use_fingerprint");

  public SecurePrefs (Application application) {
    g.a(application).g();
  }

  public byte[] getEncryptionKey () {
    return g.a("encryptionKey");
  }

  /**
   * Returns the same array it was given, so a caller can store and use the key in one expression.
   */
  public byte[] setEncryptionKey (byte[] k) {
    g.a("encryptionKey", k);
    return k;
  }

  /**
   * When the incoming userId differs from the stored one, or none is stored, pin and
   * use_fingerprint are dropped so the new user does not inherit them. auth.userId must not be
   * null, or equals throws.
   */
  public void saveAuth (ModelUser user, ModelAuth auth) {
    if (!auth.userId.equals(g.a("userId"))) {
      g.b("pin");
      g.b("use_fingerprint");
    }
    g.a("userId", auth.userId);
    g.a("userEmail", user.getEmail());
    g.a("token", auth.token);
    g.a("intercomToken", auth.intercomToken);
  }

  /**
   * This overwrites userId without the pin and fingerprint reset that saveAuth does.
   */
  public void saveProfile(ModelProfile profile) {
    g.a("userId", profile.realmGet$identifier());
    g.a("userFirstName", profile.realmGet$firstName());
  }

  public String getToken () {
    return g.a("token");
  }

  public String getMicroservicesToken() {
    return g.a("microservicesToken");
  }

  public void setMicroservicesToken(String token) {
    g.a("microservicesToken", token);
  }

  public void setReferralToken(String token) {
    g.a("referral_token", token);
  }

  public String getReferralToken() {
    return g.a("referral_token");
  }

  /**
   * The order matters: kept values are captured first, then g.a() runs, then they are restored.
   * Keys with no value are skipped rather than restored as null.
   */
  public void clearExceptKeptKeys () {
    Map<String, Object> retained = new HashMap<>();
    for (String key : KEPT_KEYS) {
      if (g.c(key)) {
        retained.put(key, g.a(key));
      }
    }
    g.a();
    for (String key : retained.keySet()) {
      g.a(key, retained.get(key));
    }
  }

  public boolean hasKey (String key) {
    return g.b(key);
  }

  public void setString (String key, String value) {
    g.a(key, value);
  }

  public int getInt(String key, int defaultValue) {
    return g.b(key, defaultValue);
  }

  public void setInt(String key, int value) {
    g.a(key, value);
  }

  public boolean getBoolean (String key, boolean defaultValue) {
    return g.b(key, defaultValue);
  }

  public void setBoolean (String key, boolean value) {
    g.a(key, value);
  }

  public String getUserId () {
    return g.a("userId");
  }

  public String getUserEmail () {
    return g.a("userEmail");
  }

  public String getIntercomToken () {
    return g.a("intercomToken");
  }

  public boolean isLocked () {
    return g.b("locked", false);
  }

  public void setLocked (boolean locked) {
    g.a("locked", locked);
  }

  /**
   * A new PIN also resets the failed-attempt count and time.
   */
  public void savePin (String pin) {
    g.a("pin", pin);
    this.clearPinErrors();
  }

  public String getPin () {
    return g.a("pin");
  }

  public int getPinErrorCount () {
    return g.c("pinErrorCount") ? g.a("pinErrorCount") : 0;
  }

  public long getLastPinErrorTime () {
    return g.c("lastPinErrorTime") ? g.a("lastPinErrorTime") : 0;
  }

  /**
   * The count builds on the current value, so the first error stores 1.
   */
  public void recordPinError (long time) {
    g.a("lastPinErrorTime", time);
    g.a("pinErrorCount", this.getPinErrorCount() + 1);
  }

  public void clearPinErrors () {
    g.b("pinErrorCount");
    g.b("lastPinErrorTime");
  }

  /**
   * A token alone is not enough; a PIN must also be set.
   */
  public boolean isLoggedIn () {
    return getToken() != null && getPin() != null;
  }

  /**
   * Clearing the PIN also turns fingerprint use off.
   */
  public void clearPin () {
    g.b("pin");
    this.clearPinErrors();
    this.setUseFingerprint(false);
  }

  public void setUseFingerprint (boolean u) {
    g.a("use_fingerprint", u);
  }

  public boolean isUseFingerprint () {
    return g.b("use_fingerprint", false);
  }

  public void setNewRegistration (boolean val) {
    g.a("new_registration", val);
  }

  public boolean isNewRegistration () {
    return g.b("new_registration", false);
  }

  public void setInterstitialActionTime (long val) {
    g.a("interstitial_backup_tax_withHolding_action", val);
  }

  public long getInterstitialActionTime () {
    return g.b("interstitial_backup_tax_withHolding_action", 0L);
  }

  /**
   * Null or empty input never forces a refresh. Otherwise the stored value defaults to "", so any
   * first non-empty value returns true. Stored "3" and incoming "4" returns true until
   * setForceRefresh("4") is called.
   */
  public boolean isForceRefreshNeeded (String forceRefresh) {
    if (forceRefresh == null || forceRefresh.isEmpty()) {
      return false;
    }
    else {
      String storedRefresh = g.b(RemoteConfigHelper.RemoteConfigKey.SYSTEM_FORCE_REFRESH.getKey(), "");
      return !forceRefresh.equals(storedRefresh);
    }
  }

  public void setForceRefresh (String val) {
    g.a(RemoteConfigHelper.RemoteConfigKey.SYSTEM_FORCE_REFRESH.getKey(), val);
  }
}
