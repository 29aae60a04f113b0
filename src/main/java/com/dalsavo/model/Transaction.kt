/*
 * Realm-stored transaction parsed from JSON. isValidData must run before the record is used,
 * because it fills the derived fields that are not in the payload: logo, epoch date, absolute
 * amount and monthly expense flag. The display helpers read the linked account by opening the
 * default Realm and looking up accountId, and each call opens and closes its own instance.
 */
package com.dalsavo.model

import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.RealmManager
import com.dalsavo.helpers.AppUtils
import com.dalsavo.model.account.ModelAccount
import com.dalsavo.model.transactions.ModelBrand
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class Transaction : BaseRealmObject, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    var identifier: String? = null
    @SerializedName("monthly_expense_id")
    var monthlyExpenseId: String? = null
    @SerializedName("account_id")
    var accountId: String? = null
    @SerializedName("clarity_category")
    var clarityCategory: String? = null
    /**
     * Has no JSON key of its own and is copied from brand in isValidData.
     */
    var logoUrl: String? = null
    var description: String? = null
    var name: String? = null
    @SerializedName("address_street")
    var addressStreet: String? = null
    @SerializedName("address_city")
    var addressCity: String? = null
    @SerializedName("address_state")
    var addressState: String? = null
    @SerializedName("address_zip")
    var addressZip: String? = null
    @SerializedName("is_outlier")
    var isOutlier: Boolean = false
    var date: String? = null
    var epochDate: Long = 0
    var amount: Double = 0.toDouble()

    /**
     * Not persisted by Realm, so the only stored trace of the brand is logoUrl.
     */
    @Ignore
    var brand: ModelBrand? = null
    var pending: Boolean = false

    var absAmount: Double = 0.toDouble()
    var isMonthlyExpense: Boolean = false

    val addressDescription: String
        get() = AppUtils.joinNonBlank(", ", addressStreet, addressCity, addressState, addressZip)

    // Fills the derived fields: logo, epoch date, absolute amount and monthly expense flag
    override fun isValidData(realmHelper: RealmManager): Boolean {
        brand?.let { logoUrl = it.logo }
        // Joda parses the date string in UTC and stores it as epoch milliseconds.
        epochDate = DateTime(date, DateTimeZone.UTC).millis
        // For example, -12.5 becomes 12.5.
        absAmount = Math.abs(amount)
        // True once any non-blank monthly expense id is present.
        isMonthlyExpense = !AppUtils.isBlank(monthlyExpenseId)
        return true
    }

    /**
     * Builds up to three lines: the account description, the address and the formatted date.
     * joinNonBlank drops the blank ones, so with no account and no address only the date line
     * remains.
     */
    fun getDescription(withAccount: Boolean): String {
        val strings = ArrayList<String>()
        if (withAccount) {
            // The Realm is opened only when withAccount is true, and use closes it after the
            // lookup.
            Realm.getDefaultInstance().use { realm ->
                val account = realm.where(ModelAccount::class.java)
                    .equalTo("identifier", accountId)
                    .findFirst()
                account?.let {
                    strings.add(it.description)
                }
            }
        }
        strings.add(addressDescription)
        strings.add(DateHelper.formatMonthDayYear(epochDate))

        return AppUtils.joinNonBlank("\n", strings)
    }

    /**
     * A new Realm instance is opened on every read. When no account matches accountId, the result
     * is an empty string.
     */
    val fullAccount: String
        get() = Realm.getDefaultInstance().use { realm ->
            val account = realm.where(ModelAccount::class.java)
                .equalTo("identifier", accountId)
                .findFirst()
            if (account != null) account.fullNameWithNumber else ""
        }

    /**
     * Compares identifiers only, and two null identifiers count as equal. This is an overload that
     * takes a Transaction, so == and collections still use Any.equals.
     */
    fun equals(transaction: Transaction): Boolean {
        return this.identifier == transaction.identifier
    }
}
