/*
 * Holds the text and link for a referral offer as one Realm row: a tile title, a detail title and
 * subtitle, a message and a link, read by Gson from the matching JSON keys. The constructor fixes
 * the primary key to "current", so Realm's primary-key uniqueness allows only one stored instance.
 */
package com.dalsavo.model.feed;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ModelReferralInfo
        implements BaseRealmObject, RealmModel,
        com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface {
    @PrimaryKey
    public String identifier;
    @SerializedName("tile_title")
    public String tileTitle;
    @SerializedName("detail_title")
    public String detailTitle;
    @SerializedName("detail_subtitle")
    public String detailSubtitle;
    public String message;
    public String link;

    public ModelReferralInfo() {
        // Realm proxy instances must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the setter after the context is injected, so a proxy's override performs the write;
        // on a plain object it just sets the field.
        realmSet$identifier("current");
    }

    /**
     * Accepts every instance, so empty or null titles still pass.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    @Override
    public String realmGet$detailSubtitle() {
        return detailSubtitle;
    }

    @Override
    public String realmGet$detailTitle() {
        return detailTitle;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$tileTitle() {
        return tileTitle;
    }

    @Override
    public void realmSet$detailSubtitle(String detailSubtitle) {
        this.detailSubtitle = detailSubtitle;
    }

    @Override
    public void realmSet$detailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$tileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }
}
