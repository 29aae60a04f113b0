/*
 * Represents an institution credential stored in Realm, keyed by identifier and filled from
 * snake_case JSON keys. The type checks pass type and a set of candidate names to
 * AppUtils.equalsIgnoreCaseOrBothEmpty. The linked state combines the validity and bank-login
 * flags. Because of @Ignore, the mfa list lives only on the in-memory object, and validation
 * passes for every instance.
 */
package com.dalsavo.model.institution;

import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.ModelMFA;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class ModelPlaidCredential implements BaseRealmObject, RealmModel {
    /**
     * Compares type against device and questions through the AppUtils helper.
     */
    public boolean isInputType() {
        return AppUtils.equalsIgnoreCaseOrBothEmpty(type, new String[]{"device", "questions"});
    }

    public boolean isListType() {
        return AppUtils.equalsIgnoreCaseOrBothEmpty(type, new String[]{"list"});
    }

    public boolean isSelectionType() {
        return AppUtils.equalsIgnoreCaseOrBothEmpty(type, new String[]{"selections"});
    }

    /**
     * Linked only when the credential is valid and no bank login is required. For example, isValid
     * true with isBankLoginRequired true gives false.
     */
    public boolean isLinked() {
        return isValid && !isBankLoginRequired;
    }

    /**
     * Primary key for the stored credential rows.
     */
    @PrimaryKey
    @SerializedName("id")
    public String identifier;
    @SerializedName("plaid_institution")
    public Institution institution;
    /**
     * Numeric user id, which is zero when the JSON has no user_id.
     */
    @SerializedName("user_id")
    public long userId;
    @SerializedName("last_sync_error")
    public String lastSyncError;
    @SerializedName("last_sync_success")
    public String lastSyncSuccess;
    @SerializedName("is_syncable")
    public boolean isSyncable;
    @SerializedName("is_v2")
    public boolean isV2;
    @SerializedName("is_ready")
    public boolean isReady;
    public String type;
    @SerializedName("resolve_message")
    public String resolveMessage;
    @SerializedName("is_require_user_bank_login")
    public boolean isBankLoginRequired;
    @SerializedName("is_valid")
    public boolean isValid;

    // Not persisted by Realm
    @Ignore
    public ArrayList<ModelMFA> mfa;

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

    public Institution realmGet$institution() {
        return institution;
    }

    public boolean realmGet$isV2() {
        return isV2;
    }

    public String realmGet$type() {
        return type;
    }

    public boolean realmGet$isValid() {
        return isValid;
    }
}
