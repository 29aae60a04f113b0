/*
 * Holds one savings record that Gson fills from JSON and Realm stores, with many JSON keys mapped
 * onto differently named properties. Its init block sets the primary key to the same constant for
 * every instance, so a Realm table can hold at most one such row. exists() combines the user flag,
 * identifier and status into one decision, and forwardWithEnablingMultipleAccounts() builds on it
 * by also checking the linked account identifier.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Savings : BaseRealmObject, RealmModel {

    /**
     * Never read from JSON; its value comes only from the init block below.
     */
    @PrimaryKey
    var primaryKey: String

    @SerializedName("id")
    var identifier: String? = null

    @SerializedName("description")
    var type: String? = null

    @SerializedName("amount")
    var amount: Double = 0.0

    @SerializedName("frequency")
    var frequency: String? = null

    @SerializedName("balance")
    var balance: Double = 0.0

    @SerializedName("available_balance")
    var available_balance: Double = 0.0

    @SerializedName("is_active")
    var isActive: Boolean = false

    @SerializedName("pending_deposit_amount")
    var pendingDepositAmount: Double = 0.0

    @SerializedName("pending_withdrawal_amount")
    var pendingWithdrawalAmount: Double = 0.0

    @SerializedName("day_of_month")
    var dayOfMonth: Int? = null

    @SerializedName("day_of_week")
    var dayOfWeek: Int? = null

    @SerializedName("account_id")
    var accountIdentifier: String? = null

    @SerializedName("account_closure_initiated_at")
    var closureDate: String? = null

    @SerializedName("accepted_terms")
    var acceptedTerms: Boolean = false

    @SerializedName("accepted_terms_at")
    var acceptedTermsAt: String? = null

    @SerializedName("terms_version")
    var termsVersion: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("is_enabled")
    var isEnabled: Boolean = false

    @SerializedName("is_marcus_user")
    var isMarcusUser: Boolean = false

    @SerializedName("is_existing")
    var existingUser: Boolean = false

    @SerializedName("status")
    var rawStatus: String? = null

    @SerializedName("application_id")
    var applicationId: String? = null

    /**
     * The JSON "header" and "message" keys land in errorHeader and errorMessage, so error text
     * from the server travels in this record.
     */
    @SerializedName("header")
    var errorHeader: String? = null

    @SerializedName("message")
    var errorMessage: String? = null

    @SerializedName("balance_pending_upgrade")
    var pendingTransferBalance: Double = 0.0

    /**
     * Maps needs_withholding_confirmation to a flag with a different name, so the JSON key and the
     * property name will not match in searches.
     */
    @SerializedName("needs_withholding_confirmation")
    var displayTaxWithHoldingInterstitial: Boolean = false

    @SerializedName("annual_yield")
    var apy: String? = null

    @SerializedName("name")
    var displayName: String? = null

    @SerializedName("last_four")
    var displayNumber: String? = null

    @SerializedName("one_time_date")
    var oneTimeDate: String? = null

    // Not stored in Realm
    @Ignore
    @SerializedName("user_details")
    var modelSavingsUserDetails: ModelSavingsUserDetails? = null

    /**
     * True when the user is a Marcus user with a non-empty identifier
     * and the raw status is either unset or "active".
     *
     * @return if marcus user exists
     */
    fun exists(): Boolean {
        // A null rawStatus counts the same as "active". With the flag true, identifier "abc" and
        // rawStatus "pending", this returns false. With rawStatus null, it returns true.
        if (isMarcusUser && !identifier.isNullOrEmpty() && (rawStatus == null || rawStatus == "active")) {
            return true
        }
        return false
    }

    /**
     * True when no Marcus account exists, or when one exists
     * but has no linked account identifier.
     *
     * @return if we should forward with enabling multiple accounts
     */
    fun forwardWithEnablingMultipleAccounts(): Boolean {
        // If exists() is true and accountIdentifier is "", the result is still true, because empty
        // counts the same as null here.
        return !exists() || accountIdentifier.isNullOrEmpty()
    }

    /**
     * Returns true whatever realmHelper holds, so no record is ever rejected here.
     */
    override fun isValidData(realmHelper: RealmManager): Boolean {
        return true
    }

    /**
     * Assigns the non-null primaryKey, which has no initializer, before the object is used.
     * Changing this constant changes which row every instance maps to.
     */
    init {
        primaryKey = "current"
    }
}
