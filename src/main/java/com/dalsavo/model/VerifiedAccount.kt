/*
 * Describes a linked bank account that Realm stores and Gson fills from JSON through the
 * SerializedName keys, with identifier as the Realm primary key. The init block gives the three
 * required strings empty values and sets the verified flag, and isValidData accepts every record.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.account.ModelAccountMeta
import com.dalsavo.model.acorns.ModelBalanceMeta
import com.dalsavo.model.institution.ModelPlaidCredential
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.PrimaryKey

@RealmClass
open class VerifiedAccount : BaseRealmObject, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    var identifier: String

    @SerializedName("account_number")
    var number: String

    var name: String

    @SerializedName("institution_name")
    var institutionName: String? = null

    @SerializedName("institution_type")
    var institutionType: String? = null

    @SerializedName("is_hidden")
    var isHidden: Boolean = false

    @SerializedName("sub_type")
    var subType: String? = null

    var type: String? = null

    @SerializedName("plaid_credential_id")
    var plaidCredentialId: String? = null

    var logo: String? = null

    @SerializedName("is_verified")
    var isVerified: Boolean = false        // Is the bank account verified

    @SerializedName("supports_verification")
    var isVerifiable: Boolean = false      // Does the institution support verification

    var credential: ModelPlaidCredential? = null

    var isClarityAccount: Boolean = false

    /**
     * Appends the number after a space only when it is non-empty, so name "Checking" with number
     * "1234" gives "Checking 1234", and an empty number gives just "Checking".
     */
    val nameNumber: String
        get() = name + if (number.isEmpty()) "" else " $number"

    @SerializedName("account_balances")
    var balance: Balance? = null

    @SerializedName("balance_meta")
    var balanceMeta: ModelBalanceMeta? = null

    @SerializedName("account_meta")
    var meta: ModelAccountMeta? = null

    /**
     * Runs after the property initializers above it, so a newly constructed object has isVerified
     * true even though its declaration gives false.
     */
    init {
        identifier = ""
        number = ""
        name = ""
        isVerified = true
    }

    /**
     * Always returns true without using realm.
     */
    override fun isValidData(realm: RealmManager): Boolean {
        return true
    }
}
