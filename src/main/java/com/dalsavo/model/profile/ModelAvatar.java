/*
 * Realm-storable avatar record holding five string fields, where each new instance starts under
 * the identifier "current" and passes validation without any check. The realmGet$/realmSet$ pairs
 * satisfy Realm's proxy interface by reading and writing the fields directly.
 */
package com.dalsavo.model.profile;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_profile_ModelAvatarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelAvatar implements RealmModel, BaseRealmObject,
        com_dalsavo_model_profile_ModelAvatarRealmProxyInterface {
    public String identifier;
    public String guid;
    public String status;
    public String raw;
    public String small;

    /**
     * Injects the Realm object context first when the instance is a proxy, so that the identifier
     * setter that follows runs on a proxy whose context is already in place; a later identifier
     * value replaces "current".
     */
    public ModelAvatar() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$identifier("current");
    }

    @Override
    public boolean isValidData(RealmManager realmManager) {
        // Accepts every instance; no field is inspected.
        return true;
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$raw() {
        return raw;
    }

    @Override
    public String realmGet$small() {
        return small;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$raw(String raw) {
        this.raw = raw;
    }

    @Override
    public void realmSet$small(String small) {
        this.small = small;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
