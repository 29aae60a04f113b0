/*
 * Stores session and app-lock data in the static Hawk key-value store behind typed getters and
 * setters: the user id, email and tokens, the PIN with its failed-attempt count and time, the
 * fingerprint flag, an encryption key, and a few other flags and times. Every method calls Hawk
 * statically, so all instances share one store, and the constructor initializes it. isLoggedIn
 * depends on the token from saveAuth and the PIN from savePin. clearExceptKeptKeys wipes the store
 * but carries over the encryption key, user id, PIN and fingerprint flag.
 */
package com.dalsavo.helpers;

import android.app.Application;

import com.dalsavo.model.ModelUser;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.user.ModelAuth;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurePrefs {
  /**
   * Values of these keys, when present, are read before the Hawk.deleteAll() call in clearExceptKeptKeys and
   * written back after it.
   */
  private static final List<String> KEPT_KEYS = Arrays.asList(
          "encryptionKey",
          "userId",
          "pin",
          "use_fingerprint");

  public SecurePrefs (Application application) {
    Hawk.init(application).build();
  }

  public byte[] getEncryptionKey () {
    return Hawk.get("encryptionKey");
  }

  public byte[] setEncryptionKey (byte[] k) {
    Hawk.put("encryptionKey", k);
    return k;
  }

  /**
   * The PIN and fingerprint flag are deleted when the incoming user id differs from the stored
   * one, including when no id is stored yet, so they never pass to another account; the same user
   * signing in again keeps both. The comparison has to run before userId is overwritten below.
   */
  public void saveAuth (ModelUser user, ModelAuth auth) {
    if (!auth.userId.equals(Hawk.get("userId"))) {
      Hawk.delete("pin");
      Hawk.delete("use_fingerprint");
    }
    Hawk.put("userId", auth.userId);
    Hawk.put("userEmail", user.getEmail());
    Hawk.put("token", auth.token);
    Hawk.put("intercomToken", auth.intercomToken);
  }

  /**
   * Overwrites userId without the PIN and fingerprint reset that saveAuth applies when the user
   * changes.
   */
  public void saveProfile(ModelProfile profile) {
    Hawk.put("userId", profile.realmGet$identifier());
    Hawk.put("userFirstName", profile.realmGet$firstName());
  }

  public String getToken () {
    return Hawk.get("token");
  }

  public String getMicroservicesToken() {
    return Hawk.get("microservicesToken");
  }

  public void setMicroservicesToken(String token) {
    Hawk.put("microservicesToken", token);
  }

  public void setReferralToken(String token) {
    Hawk.put("referral_token", token);
  }

  public String getReferralToken() {
    return Hawk.get("referral_token");
  }

  /**
   * The order matters: kept values are captured first, then Hawk.deleteAll() runs, then they are restored.
   * Keys with no value are skipped rather than restored as null.
   */
  public void clearExceptKeptKeys () {
    Map<String, Object> retained = new HashMap<>();
    for (String key : KEPT_KEYS) {
      if (Hawk.contains(key)) {
        retained.put(key, Hawk.get(key));
      }
    }
    Hawk.deleteAll();
    for (String key : retained.keySet()) {
      Hawk.put(key, retained.get(key));
    }
  }

  public boolean remove (String key) {
    return Hawk.delete(key);
  }

  public void setString (String key, String value) {
    Hawk.put(key, value);
  }

  public int getInt(String key, int defaultValue) {
    return Hawk.get(key, defaultValue);
  }

  public void setInt(String key, int value) {
    Hawk.put(key, value);
  }

  public boolean getBoolean (String key, boolean defaultValue) {
    return Hawk.get(key, defaultValue);
  }

  public void setBoolean (String key, boolean value) {
    Hawk.put(key, value);
  }

  public String getUserId () {
    return Hawk.get("userId");
  }

  public String getUserEmail () {
    return Hawk.get("userEmail");
  }

  public String getIntercomToken () {
    return Hawk.get("intercomToken");
  }

  public boolean isLocked () {
    return Hawk.get("locked", false);
  }

  public void setLocked (boolean locked) {
    Hawk.put("locked", locked);
  }

  /**
   * Clearing the errors here means a new PIN starts with no recorded failed attempts.
   */
  public void savePin (String pin) {
    Hawk.put("pin", pin);
    this.clearPinErrors();
  }

  public String getPin () {
    return Hawk.get("pin");
  }

  public int getPinErrorCount () {
    // Hawk.contains is checked first so a missing counter reads as 0 rather than unboxing an
    // absent value.
    return Hawk.contains("pinErrorCount") ? Hawk.get("pinErrorCount") : 0;
  }

  public long getLastPinErrorTime () {
    return Hawk.contains("lastPinErrorTime") ? Hawk.get("lastPinErrorTime") : 0;
  }

  /**
   * The count is read, then written back plus one: with 2 errors stored, this saves 3 along with
   * the time the caller passes in.
   */
  public void recordPinError (long time) {
    Hawk.put("lastPinErrorTime", time);
    Hawk.put("pinErrorCount", this.getPinErrorCount() + 1);
  }

  public void clearPinErrors () {
    Hawk.delete("pinErrorCount");
    Hawk.delete("lastPinErrorTime");
  }

  /**
   * A user who has a token but has not set a PIN yet counts as not logged in.
   */
  public boolean isLoggedIn () {
    return getToken() != null && getPin() != null;
  }

  /**
   * The fingerprint flag is stored as false rather than deleted, and isUseFingerprint reads false
   * either way.
   */
  public void clearPin () {
    Hawk.delete("pin");
    this.clearPinErrors();
    this.setUseFingerprint(false);
  }

  public void setUseFingerprint (boolean u) {
    Hawk.put("use_fingerprint", u);
  }

  public boolean isUseFingerprint () {
    return Hawk.get("use_fingerprint", false);
  }

  public void setNewRegistration (boolean val) {
    Hawk.put("new_registration", val);
  }

  public boolean isNewRegistration () {
    return Hawk.get("new_registration", false);
  }

  public void setInterstitialActionTime (long val) {
    Hawk.put("interstitial_backup_tax_withHolding_action", val);
  }

  public long getInterstitialActionTime () {
    return Hawk.get("interstitial_backup_tax_withHolding_action", 0L);
  }

  /**
   * Null or empty input never asks for a refresh. Otherwise the input is compared with the value
   * last saved by setForceRefresh, which reads as empty if none was saved: stored "3" and incoming
   * "4" gives true, and after setForceRefresh("4") the same input gives false.
   */
  public boolean isForceRefreshNeeded (String forceRefresh) {
    if (forceRefresh == null || forceRefresh.isEmpty()) {
      return false;
    }
    else {
      String storedRefresh = Hawk.get(RemoteConfig.RemoteConfigKey.SYSTEM_FORCE_REFRESH.getKey(), "");
      return !forceRefresh.equals(storedRefresh);
    }
  }

  public void setForceRefresh (String val) {
    Hawk.put(RemoteConfig.RemoteConfigKey.SYSTEM_FORCE_REFRESH.getKey(), val);
  }
}
