/*
 * Holds one institution record that Gson fills from snake_case JSON keys and Realm stores under
 * the identifier primary key, with login credentials nested as their own Realm object.
 * getSupportedType turns the free-form data provider string into a SupportedType, so callers
 * branch on the enum rather than raw strings.
 */
package com.dalsavo.model.institution

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class Institution(
    @PrimaryKey
    @SerializedName("id")
    var identifier: String? = null,
    var name: String? = null,
    var type: String? = null,
    @SerializedName("data_provider")
    var dataProvider: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("login_credentials")
    var loginCredentials: ModelInstitutionLoginCredentials? = null,
    @SerializedName("account_setup_url")
    var accountSetupUrl: String? = null,
    @SerializedName("forgot_password_url")
    var forgotPasswordUrl: String? = null,
    @SerializedName("locked_account_url")
    var lockedAccountUrl: String? = null,
    @SerializedName("type_new")
    var typeNew: String? = null,
    @SerializedName("is_requested")
    var isRequested: Boolean = false)
  : RealmModel, BaseRealmObject {

  constructor(name: String?, type: String?) :
      this(null, name, type, null, null, null, null, null, null, null, false)

  /**
   * Builds a record carrying only the primary key, with every other field at its default and
   * isRequested false.
   */
  constructor(identifier: String?) :
      this(identifier, null, null, null, null, null, null, null, null, null, false)

  /**
   * Accepts every record without checking any field.
   */
  override fun isValidData(realmManager: RealmManager): Boolean {
    return true
  }

  /**
   * Matching is exact and case-sensitive: a null provider, or "Plaid" with a capital, falls to
   * NOT_SUPPORTED.
   */
  fun getSupportedType(): SupportedType {
    return when (dataProvider) {
      "plaid" -> SupportedType.PLAID
      "acorns" -> SupportedType.ACORNS
      "clarity_oauth" -> SupportedType.CLARITY_OAUTH
      else -> SupportedType.NOT_SUPPORTED
    }
  }
}
