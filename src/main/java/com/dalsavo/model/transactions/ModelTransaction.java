/*
 * A bank transaction stored in Realm and filled by Gson, together with helpers that build display
 * text from it. isValidData has to run on each parsed object before its derived fields can be
 * relied on. It copies the logo of the transient brand into logoUrl, turns the date string into
 * UTC epoch millis, stores the absolute amount and tags pending names. getCategory and the account
 * lookups then query Realm, either the object's own Realm or one opened through RealmManager, and
 * fall back to defaults when a row is missing.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.Category;
import com.dalsavo.model.account.ModelAccount;
import com.google.android.gms.common.internal.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@RealmClass
public class ModelTransaction implements BaseRealmObject, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public String identifier;

    @SerializedName("account_id")
    public String accountId;

    public String description;

    public double amount;

    /**
     * Derived from amount in isValidData; it stays 0 until that runs.
     */
    public double absAmount;

    public boolean pending;

    public String name;

    /**
     * Milliseconds since the epoch in UTC, derived from date in isValidData; getDescription
     * formats it for display.
     */
    public long epochDate;

    public String date;

    /**
     * A category id, which getCategory matches against the id field of the stored Category rows.
     */
    @SerializedName("clarity_category")
    public String clarityCategory;

    @SerializedName("address_city")
    public String addressCity;

    @SerializedName("address_state")
    public String addressState;

    @SerializedName("address_street")
    public String addressStreet;

    @SerializedName("address_zip")
    public String addressZip;

    /**
     * Persisted copy of brand.logo. isValidData sets it only when brand is present, so a value set
     * earlier stays when the response carries no brand.
     */
    public String logoUrl;

    public boolean isMonthlyExpense;

    @SerializedName("is_excluded")
    public boolean isExcluded;

    @SerializedName("is_outlier")
    public boolean isOutlier;

    // Not persisted; only used to fill logoUrl
    @Ignore
    public ModelBrand brand;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public boolean isValidData(RealmManager realmManager) {
        if (brand != null) {
            logoUrl = brand.logo;
        }

        DateTimeZone zone = DateTimeZone.UTC;
        // The date is parsed in UTC: "2020-03-01" gives 1583020800000. Text that Joda cannot parse
        // throws IllegalArgumentException, and the exception escapes isValidData.
        this.epochDate = new DateTime(date, zone).getMillis();
        // Sign dropped for sorting and display: an amount of -42.5 stores 42.5.
        this.absAmount = Math.abs(this.amount);

        // The contains check stops the tag from doubling when isValidData runs again: "Coffee"
        // becomes "Coffee (pending)" once and then stays that way. A transaction that is no longer
        // pending keeps any suffix it already has, because nothing here removes it.
        if(isPending() && getName() != null && !getName().contains(" (pending)")){
            name = getName() + " (pending)";
        }
        // Always true; the only way to fail is the exception from the date parse.
        return true;
    }

    /**
     * The lookup falls back in steps: this transaction's own category id, then the stored "other"
     * row, then Category.getOTHER(). An invalid or unmanaged object (a subscription's row) has no
     * Realm to query and gets getOTHER() straight away.
     */
    public Category getCategory() {
        if (!RealmObject.isValid(this) || RealmObject.getRealm(this) == null) {
            return Category.getOTHER();
        }
        Realm instance = RealmObject.getRealm(this);
        Category category = null;
        if (getClarityCategory() != null && !getClarityCategory().isEmpty()) {
            category = instance.where(Category.class)
                    .equalTo("id", getClarityCategory())
                    .findFirst();
        }
        if (category == null) {
            category = instance.where(Category.class)
                    .equalTo("id", "other")
                    .findFirst();
        }

        if (category == null) {
            return Category.getOTHER();
        }

        return category;
    }

    /**
     * Returns up to three parts joined with newlines: the account description (only when
     * addFullAccount is set and the account row exists), then the address line, then the formatted
     * date. The account lookup opens a Realm through realmManager and matches accountId against
     * the identifier field of ModelAccount.
     */
    public String getDescription(RealmManager realmManager, boolean addFullAccount) {
        ArrayList<String> data = new ArrayList<>();

        if (addFullAccount) {
            ModelAccount account = realmManager.openRealm().where(ModelAccount.class)
                    .equalTo("identifier", getAccountId())
                    .findFirst();

            if (account != null) {
                data.add(account.getDescription());
            }
        }

        data.add(getAddressDescription());
        // Reads epochDate, so this line is correct only after isValidData has run.
        data.add(DateHelper.formatMonthDayYear(getEpochDate()));
        return AppUtils.joinNonBlank("\n", data);
    }

    /**
     * Uses the same account lookup as getDescription but returns the account's full name and
     * number, or an empty string rather than null when no account matches.
     */
    public String getFullAccount(RealmManager realmManager) {
        ModelAccount account = realmManager.openRealm().where(ModelAccount.class)
                .equalTo("identifier", getAccountId())
                .findFirst();

        if (account != null) {
            return account.getFullNameWithNumber();
        }

        return "";
    }

    public String getAddressDescription() {
        // Street, city, state and zip, in that order, separated by ", ".
        return AppUtils.joinNonBlank(", ", getAddressStreet(), getAddressCity(), getAddressState(), getAddressZip());
    }

    /**
     * Overloads equals rather than overriding it, so only calls whose argument is typed
     * ModelTransaction reach this method, and it compares identifiers alone. A null identifier on
     * this object throws NullPointerException.
     */
    public boolean equals(ModelTransaction other) {
        return getIdentifier().equals(other.getIdentifier());
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String id) {
        identifier = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAbsAmount() {
        return absAmount;
    }

    public void setAbsAmount(double absAmount) {
        this.absAmount = absAmount;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public void setEpochDate(long epochDate) {
        this.epochDate = epochDate;
    }

    public String getClarityCategory() {
        return clarityCategory;
    }

    public void setClarityCategory(String clarityCategory) {
        this.clarityCategory = clarityCategory;
    }

    public boolean isOutlier() {
        return isOutlier;
    }

    public void setOutlier(boolean outlier) {
        isOutlier = outlier;
    }

    public ModelBrand getBrand() {
        return brand;
    }

    public void setBrand(ModelBrand brand) {
        this.brand = brand;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getAddressZip() {
        return addressZip;
    }

    public void setAddressZip(String addressZip) {
        this.addressZip = addressZip;
    }

    /**
     * Never returns null: a missing name becomes "". The result includes any " (pending)" suffix
     * added by isValidData.
     */
    public String getDetailedName(){
        if(getName() == null){
            return "";
        }
        return getName();
    }

    /**
     * Combines identifier, clarityCategory, isMonthlyExpense, isExcluded and logoUrl, so editing
     * any of these changes the hash, while amount, name and date do not.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(identifier, clarityCategory, isMonthlyExpense, isExcluded, logoUrl);
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the backing fields directly,
     * without going through the named getters and setters above.
     */
    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public String realmGet$accountId() {
        return accountId;
    }

    public String realmGet$description() {
        return description;
    }

    public double realmGet$amount() {
        return amount;
    }

    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    public String realmGet$name() {
        return name;
    }

    public long realmGet$epochDate() {
        return epochDate;
    }

    public String realmGet$clarityCategory() {
        return clarityCategory;
    }

    public void realmSet$clarityCategory(String clarityCategory) {
        this.clarityCategory = clarityCategory;
    }

    public String realmGet$logoUrl() {
        return logoUrl;
    }

    public boolean realmGet$isExcluded() {
        return isExcluded;
    }
}
