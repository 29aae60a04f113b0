/*
 * Stores the user's summed cash, debt, checking, savings and investment balances as one Realm row,
 * filled by Gson from the total_* keys. The constructor sets the primary key to "current", so
 * every instance has the same key. Realm's primary-key uniqueness then allows only one such row,
 * so storing a newer summary means replacing that row.
 */
package com.dalsavo.model.feed;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ModelAggregateBalance
        implements BaseRealmObject, RealmModel,
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface {
    /**
     * The constructor fixes this to "current"; Gson can overwrite it if the JSON carries an
     * identifier key.
     */
    @PrimaryKey
    public String identifier;
    /**
     * Plain doubles, so a missing key leaves 0.0, and values are subject to binary floating-point
     * rounding.
     */
    @SerializedName("total_cash")
    public double cash;
    @SerializedName("total_debt")
    public double debt;
    @SerializedName("total_checking_balance")
    public double checking;
    @SerializedName("total_savings_balance")
    public double savings;
    @SerializedName("total_investment_balance")
    public double investments;

    public ModelAggregateBalance() {
        // Realm proxy instances must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the setter rather than the field, so a proxy's override handles the write;
        // that is why the context is injected just before.
        realmSet$identifier("current");
    }

    /**
     * Accepts every instance without checking any balance.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    @Override
    public double realmGet$cash() {
        return cash;
    }

    @Override
    public double realmGet$checking() {
        return checking;
    }

    @Override
    public double realmGet$debt() {
        return debt;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public double realmGet$investments() {
        return investments;
    }

    @Override
    public double realmGet$savings() {
        return savings;
    }

    @Override
    public void realmSet$cash(double cash) {
        this.cash = cash;
    }

    @Override
    public void realmSet$checking(double checking) {
        this.checking = checking;
    }

    @Override
    public void realmSet$debt(double debt) {
        this.debt = debt;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$investments(double investments) {
        this.investments = investments;
    }

    @Override
    public void realmSet$savings(double savings) {
        this.savings = savings;
    }
}
