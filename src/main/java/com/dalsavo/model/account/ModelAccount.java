/*
 * Holds one account as read from JSON and stored by Realm, linked to a credential, a balance,
 * balance metadata and account metadata. isValidData also recomputes the clarity flag, and it
 * accepts the account only when a balance is present. The institution getters prefer the account's
 * own fields, then fall back to the linked credential's institution. The full-name methods build
 * display labels from those values.
 */
package com.dalsavo.model.account;

import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.acorns.ModelBalanceMeta;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class ModelAccount implements BaseRealmObject, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public String identifier;

    @SerializedName("plaid_credential_id")
    public String plaidCredentialId;

    /**
     * With no annotation, Gson matches this field to a key named after the field itself.
     * setPlaidCredential can also set it.
     */
    public ModelPlaidCredential credential;

    public String type;

    @SerializedName("sub_type")
    public String subType;

    @SerializedName("institution_type")
    public String institutionType;

    @SerializedName("institution_name")
    public String institutionName;

    @SerializedName("supports_verification")
    public boolean isVerifiable;

    @SerializedName("is_hidden")
    public boolean isHidden;

    @SerializedName("is_verified")
    public boolean isVerified;

    @SerializedName("account_number")
    public String number;

    public String name;

    @SerializedName("account_balances")
    public ModelBalance balance;

    @SerializedName("balance_meta")
    public ModelBalanceMeta balanceMeta;

    @SerializedName("account_meta")
    public ModelAccountMeta meta;

    public String logo;

    /**
     * Recomputed by isValidData from institutionType, overwriting any value loaded earlier.
     */
    public boolean isClarityAccount;

    @Override
    public boolean isValidData(RealmManager manager) {
        // The flag is set before the balance check, so it is updated even when validation fails.
        // The comparison ignores case, so "Clarity" counts, and a null institutionType gives
        // false.
        isClarityAccount = "clarity".equalsIgnoreCase(institutionType);
        return balance != null;
    }

    public String getDescription() {
        return AppUtils.joinNonBlank(" - ", name, number);
    }

    public AccountsManager.AccountType getAccountType() {
        return AccountsManager.AccountType.fromKey(type);
    }

    public String getInstitutionType() {
        // Order is the account's own value, then the credential's institution, then an empty
        // string, so callers never receive null.
        if (!AppUtils.isBlank(institutionType)) return institutionType;
        if (credential != null && credential.institution != null && !AppUtils.isBlank(credential.institution.getType()))
            return credential.institution.getType();
        return "";
    }

    public String getInstitutionName() {
        // Uses the same fallback order as getInstitutionType, applied to the name.
        if (!AppUtils.isBlank(institutionName)) return institutionName;
        if (credential != null && credential.institution != null && !AppUtils.isBlank(credential.institution.getName()))
            return credential.institution.getName();
        return "";
    }

    public String getFullName() {
        // Prefixes the institution name unless the account name already contains it, ignoring
        // case. With institution "First Bank" and name "Checking" the result is "First Bank
        // Checking"; with name "First Bank Checking" it stays unchanged. An empty institution name
        // is always contained, so the name is returned as is.
        return !name.toLowerCase().contains(getInstitutionName().toLowerCase())
                ? getInstitutionName() + " " + name
                : name;
    }

    public String getFullNameWithNumber() {
        String fullName = getFullName();
        // Appends " - " and the number only when a number is present, for example "First Bank
        // Checking - 1234".
        if (number != null && !number.isEmpty())
            fullName += " - " + number;
        return fullName;
    }

    public String getNameNumber() {
        String fullName = getFullName();
        // Like getFullNameWithNumber but joins with a single space: "First Bank Checking 1234".
        fullName = number != null && !number.isEmpty()
                ? fullName + " " + number
                : fullName + "";
        return fullName;
    }

    public void setPlaidCredential(ModelPlaidCredential plaidCredential) {
        this.credential = plaidCredential;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public String realmGet$plaidCredentialId() {
        return plaidCredentialId;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$subType() {
        return subType;
    }

    public String realmGet$institutionType() {
        return institutionType;
    }

    public boolean realmGet$isHidden() {
        return isHidden;
    }

    public boolean realmGet$isVerified() {
        return isVerified;
    }

    public String realmGet$number() {
        return number;
    }

    public String realmGet$name() {
        return name;
    }

    public ModelBalance realmGet$balance() {
        return balance;
    }

    public ModelBalanceMeta realmGet$balanceMeta() {
        return balanceMeta;
    }

    public ModelAccountMeta realmGet$meta() {
        return meta;
    }

    public String realmGet$logo() {
        return logo;
    }
}
