/*
 * Realm-stored user profile that Gson fills from snake_case JSON. The server's "id" becomes the
 * primary key, and the nested avatar and notification-settings objects are held as Realm links.
 * Unlike the avatar and settings classes, the constructor assigns no identifier, so the key must
 * come from the data. getName builds a display name from the non-blank name parts, and isValidData
 * both normalizes the two header fields and decides whether the record is usable. Both go through
 * the realmGet$/realmSet$ accessors, which here read and write the fields directly.
 */
package com.dalsavo.model.profile;

import android.text.TextUtils;

import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalsavo_model_profile_ModelProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class ModelProfile implements RealmModel, BaseRealmObject,
    com_dalsavo_model_profile_ModelProfileRealmProxyInterface {
  /**
   * Primary key, read from the JSON key "id"; isValidData rejects a profile where it stays null.
   */
  @PrimaryKey
  @SerializedName("id")
  public String identifier;

  public String email;

  @SerializedName("stripe_customer_id")
  public String stripeCustomerId;

  /**
   * Filled from the JSON key "phone_number", whatever its field name suggests.
   */
  @SerializedName("phone_number")
  public String phoneNumber4;

  @SerializedName("email_verified")
  public boolean isEmailVerified;

  @SerializedName("must_email_verify")
  public boolean mustEmailVerify;

  @SerializedName("phone_verified")
  public boolean isPhoneVerified;

  /**
   * Nested Realm object; a new ModelAvatar gives its own identifier the default "current".
   */
  public ModelAvatar avatar;

  public String state;

  @SerializedName("middle_name")
  public String middleName;

  @SerializedName("header_quote")
  public String headerQuote;

  @SerializedName("first_name")
  public String firstName;

  @SerializedName("header_text")
  public String headerText;

  @SerializedName("header_author")
  public String headerAuthor;

  @SerializedName("address_2")
  public String address2;

  @SerializedName("address_1")
  public String address1;

  @SerializedName("last_name")
  public String lastName;

  public String city;

  /**
   * Nested settings object whose own primary key defaults to "current".
   */
  @SerializedName("notification_settings")
  public ModelNotificationSettings notificationSettings;

  @SerializedName("is_password_secure")
  public boolean isPasswordSecure;

  @SerializedName("accepted_new_terms")
  public boolean acceptedNewTerms;

  @SerializedName("forgot_token")
  public String forgotToken;

  public String zip;

  /**
   * Only injects the proxy context; no field, including the primary key, gets a default here.
   */
  public ModelProfile() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Collects first, middle and last name in that order, skips any that AppUtils.isBlank rejects,
   * passes the rest through AppUtils.capitalize, then joins them with single spaces. With a first
   * and last name but no middle name, the result has two parts and one space, with no gap for the
   * missing middle. With all three blank, the list is empty and the join yields an empty string.
   */
  public String getName() {
    ArrayList<String> names = new ArrayList<>();
    if (!AppUtils.isBlank(realmGet$firstName())) names.add(AppUtils.capitalize(realmGet$firstName()));
    if (!AppUtils.isBlank(realmGet$middleName())) names.add(AppUtils.capitalize(realmGet$middleName()));
    if (!AppUtils.isBlank(realmGet$lastName())) names.add(AppUtils.capitalize(realmGet$lastName()));

    return TextUtils.join(" ", names);
  }

  @Override
  public boolean isValidData(RealmManager realmManager) {
    // Replaces a null header author or quote with an empty string before the verdict is returned,
    // so this normalization happens even for a profile that is then rejected.
    if (realmGet$headerAuthor() == null) {
      realmSet$headerAuthor("");
    }

    if (realmGet$headerQuote() == null) {
      realmSet$headerQuote("");
    }

    // Valid only when the primary key is present; every other field, including email and the
    // names, may be null.
    return realmGet$identifier() != null;
  }

  /**
   * The accessors below read and write the backing fields directly to satisfy the Realm proxy
   * interface; getName and isValidData use them instead of the fields.
   */
  @Override
  public boolean realmGet$acceptedNewTerms() {
    return acceptedNewTerms;
  }

  @Override
  public String realmGet$address1() {
    return address1;
  }

  @Override
  public String realmGet$address2() {
    return address2;
  }

  @Override
  public ModelAvatar realmGet$avatar() {
    return avatar;
  }

  @Override
  public String realmGet$city() {
    return city;
  }

  @Override
  public String realmGet$email() {
    return email;
  }

  @Override
  public String realmGet$firstName() {
    return firstName;
  }

  @Override
  public String realmGet$forgotToken() {
    return forgotToken;
  }

  @Override
  public String realmGet$headerAuthor() {
    return headerAuthor;
  }

  @Override
  public String realmGet$headerQuote() {
    return headerQuote;
  }

  @Override
  public String realmGet$headerText() {
    return headerText;
  }

  @Override
  public String realmGet$identifier() {
    return identifier;
  }

  @Override
  public boolean realmGet$isEmailVerified() {
    return isEmailVerified;
  }

  @Override
  public boolean realmGet$isPasswordSecure() {
    return isPasswordSecure;
  }

  @Override
  public boolean realmGet$isPhoneVerified() {
    return isPhoneVerified;
  }

  @Override
  public String realmGet$lastName() {
    return lastName;
  }

  @Override
  public String realmGet$middleName() {
    return middleName;
  }

  @Override
  public boolean realmGet$mustEmailVerify() {
    return mustEmailVerify;
  }

  @Override
  public ModelNotificationSettings realmGet$notificationSettings() {
    return notificationSettings;
  }

  @Override
  public String realmGet$phoneNumber4() {
    return phoneNumber4;
  }

  @Override
  public String realmGet$state() {
    return state;
  }

  @Override
  public String realmGet$stripeCustomerId() {
    return stripeCustomerId;
  }

  @Override
  public String realmGet$zip() {
    return zip;
  }

  @Override
  public void realmSet$acceptedNewTerms(boolean acceptedNewTerms) {
    this.acceptedNewTerms = acceptedNewTerms;
  }

  @Override
  public void realmSet$address1(String address1) {
    this.address1 = address1;
  }

  @Override
  public void realmSet$address2(String address2) {
    this.address2 = address2;
  }

  @Override
  public void realmSet$avatar(ModelAvatar avatar) {
    this.avatar = avatar;
  }

  @Override
  public void realmSet$city(String city) {
    this.city = city;
  }

  @Override
  public void realmSet$email(String email) {
    this.email = email;
  }

  @Override
  public void realmSet$firstName(String firstName) {
    this.firstName = firstName;
  }

  @Override
  public void realmSet$forgotToken(String forgotToken) {
    this.forgotToken = forgotToken;
  }

  @Override
  public void realmSet$headerAuthor(String headerAuthor) {
    this.headerAuthor = headerAuthor;
  }

  @Override
  public void realmSet$headerQuote(String headerQuote) {
    this.headerQuote = headerQuote;
  }

  @Override
  public void realmSet$headerText(String headerText) {
    this.headerText = headerText;
  }

  @Override
  public void realmSet$identifier(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public void realmSet$isEmailVerified(boolean isEmailVerified) {
    this.isEmailVerified = isEmailVerified;
  }

  @Override
  public void realmSet$isPasswordSecure(boolean isPasswordSecure) {
    this.isPasswordSecure = isPasswordSecure;
  }

  @Override
  public void realmSet$isPhoneVerified(boolean isPhoneVerified) {
    this.isPhoneVerified = isPhoneVerified;
  }

  @Override
  public void realmSet$lastName(String lastName) {
    this.lastName = lastName;
  }

  @Override
  public void realmSet$middleName(String middleName) {
    this.middleName = middleName;
  }

  @Override
  public void realmSet$mustEmailVerify(boolean mustEmailVerify) {
    this.mustEmailVerify = mustEmailVerify;
  }

  @Override
  public void realmSet$notificationSettings(ModelNotificationSettings notificationSettings) {
    this.notificationSettings = notificationSettings;
  }

  @Override
  public void realmSet$phoneNumber4(String phoneNumber4) {
    this.phoneNumber4 = phoneNumber4;
  }

  @Override
  public void realmSet$state(String state) {
    this.state = state;
  }

  @Override
  public void realmSet$stripeCustomerId(String stripeCustomerId) {
    this.stripeCustomerId = stripeCustomerId;
  }

  @Override
  public void realmSet$zip(String zip) {
    this.zip = zip;
  }
}
