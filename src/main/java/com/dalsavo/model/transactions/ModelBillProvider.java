/*
 * A bill provider record stored in Realm and filled by Gson, with the JSON keys given in each
 * @SerializedName and other keys matching the field names as written. It carries the provider's
 * cancellation and negotiation flags, its support contacts and a nested ModelBrand. isValidData
 * accepts every record without deriving anything. The realmGet$ and realmSet$ methods read or
 * write the matching field directly. No field is marked @PrimaryKey here, unlike ModelBrand.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.realm.classes.RealmString;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelBillProvider implements BaseRealmObject, RealmModel {

    @SerializedName("id")
    public String identifier;

    public String name;
    public String type;

    @SerializedName("cancellation_method")
    public String cancellationMethod;

    @SerializedName("is_cancellable")
    public boolean isCancellable;

    @SerializedName("is_negotiable")
    public boolean isNegotiable;

    /**
     * The support_email key fills a list of RealmString wrappers, not a single string, so one
     * provider can hold several addresses.
     */
    @SerializedName("support_email")
    public RealmList<RealmString> emails;

    @SerializedName("support_phone")
    public String phoneNumber;

    @SerializedName("unique_id")
    public String uniqueId;

    @SerializedName("support_website")
    public String website;

    public ModelBrand brand;

    /**
     * Returns true with no checks and changes no field, so a provider never blocks validation of
     * whatever contains it.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$cancellationMethod() {
        return cancellationMethod;
    }

    public boolean realmGet$isCancellable() {
        return isCancellable;
    }

    public RealmList<RealmString> realmGet$emails() {
        return emails;
    }

    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public String realmGet$website() {
        return website;
    }
}
