/*
 * Realm-stored notification preferences that Gson maps to and from snake_case JSON keys through
 * @SerializedName, with one boolean switch per alert type plus numeric cutoffs. Every instance
 * built with the no-argument constructor gets the primary key "current", so unless that key is
 * changed, two such instances cannot be stored as separate rows. Validation accepts any instance.
 * The daily, weekly and monthly spending switches are also handled as a group: one method reports
 * whether all three are on and another sets them together, both through the realmGet$/realmSet$
 * accessors.
 */
package com.dalsavo.model.profile;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ModelNotificationSettings implements RealmModel, BaseRealmObject,
        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface {
    /**
     * Primary key, given the default "current" by the constructor.
     */
    @PrimaryKey
    public String identifier;

    @SerializedName("bill_due_alert")
    public boolean billDueAlert;

    @SerializedName("budget_alert")
    public boolean budgetSpendAlert;

    /**
     * Held as an int, unlike the high-spending and low-balance cutoffs, which are doubles.
     */
    @SerializedName("budget_alert_threshold")
    public int budgetSpendAlertCutoff;

    @SerializedName("cash_balance")
    public boolean cashBalance;

    @SerializedName("daily_spending")
    public boolean dailySpending;

    @SerializedName("high_spending_alert")
    public boolean highSpendingAlert;

    @SerializedName("high_spending_cutoff")
    public double highSpendingCutoff;

    @SerializedName("important_updates")
    public boolean importantUpdates;

    @SerializedName("income_alert")
    public boolean incomeAlert;

    @SerializedName("low_balance_alert")
    public boolean lowBalanceAlert;

    @SerializedName("low_balance_alert_cutoff")
    public double lowBalanceAlertCutoff;

    @SerializedName("monthly_spending")
    public boolean monthlySpending;

    @SerializedName("weekly_spending")
    public boolean weeklySpending;

    /**
     * Context injection comes before the setter so that a proxy's overridden setter already has
     * its context; every instance then carries the shared key "current".
     */
    public ModelNotificationSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$identifier("current");
    }

    @Override
    public boolean isValidData(RealmManager realmManager) {
        // Accepts every instance without checking any field.
        return true;
    }

    /**
     * True only when daily, weekly and monthly spending are all on; for example, daily and weekly
     * on with monthly off gives false. It reads through the accessors, so any subclass override of
     * them, such as a Realm proxy's, takes effect.
     */
    public boolean getSpendingUpdatsEnabled() {
        return realmGet$dailySpending() && realmGet$weeklySpending() && realmGet$monthlySpending();
    }

    /**
     * Writes the same value to all three spending switches, so after a call with true
     * getSpendingUpdatsEnabled returns true, and after a call with false it returns false.
     */
    public void setSpendingUpdatesEnabled(boolean isEnabled) {
        realmSet$dailySpending(isEnabled);
        realmSet$weeklySpending(isEnabled);
        realmSet$monthlySpending(isEnabled);
    }

    /**
     * The realmGet$/realmSet$ methods below read and write the backing fields directly to satisfy
     * the Realm proxy interface.
     */
    @Override
    public boolean realmGet$billDueAlert() {
        return billDueAlert;
    }

    @Override
    public boolean realmGet$budgetSpendAlert() {
        return budgetSpendAlert;
    }

    @Override
    public int realmGet$budgetSpendAlertCutoff() {
        return budgetSpendAlertCutoff;
    }

    @Override
    public boolean realmGet$cashBalance() {
        return cashBalance;
    }

    @Override
    public boolean realmGet$dailySpending() {
        return dailySpending;
    }

    @Override
    public boolean realmGet$highSpendingAlert() {
        return highSpendingAlert;
    }

    @Override
    public double realmGet$highSpendingCutoff() {
        return highSpendingCutoff;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public boolean realmGet$importantUpdates() {
        return importantUpdates;
    }

    @Override
    public boolean realmGet$incomeAlert() {
        return incomeAlert;
    }

    @Override
    public boolean realmGet$lowBalanceAlert() {
        return lowBalanceAlert;
    }

    @Override
    public double realmGet$lowBalanceAlertCutoff() {
        return lowBalanceAlertCutoff;
    }

    @Override
    public boolean realmGet$monthlySpending() {
        return monthlySpending;
    }

    @Override
    public boolean realmGet$weeklySpending() {
        return weeklySpending;
    }

    @Override
    public void realmSet$billDueAlert(boolean billDueAlert) {
        this.billDueAlert = billDueAlert;
    }

    @Override
    public void realmSet$budgetSpendAlert(boolean budgetSpendAlert) {
        this.budgetSpendAlert = budgetSpendAlert;
    }

    @Override
    public void realmSet$budgetSpendAlertCutoff(int budgetSpendAlertCutoff) {
        this.budgetSpendAlertCutoff = budgetSpendAlertCutoff;
    }

    @Override
    public void realmSet$cashBalance(boolean cashBalance) {
        this.cashBalance = cashBalance;
    }

    @Override
    public void realmSet$dailySpending(boolean dailySpending) {
        this.dailySpending = dailySpending;
    }

    @Override
    public void realmSet$highSpendingAlert(boolean highSpendingAlert) {
        this.highSpendingAlert = highSpendingAlert;
    }

    @Override
    public void realmSet$highSpendingCutoff(double highSpendingCutoff) {
        this.highSpendingCutoff = highSpendingCutoff;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$importantUpdates(boolean importantUpdates) {
        this.importantUpdates = importantUpdates;
    }

    @Override
    public void realmSet$incomeAlert(boolean incomeAlert) {
        this.incomeAlert = incomeAlert;
    }

    @Override
    public void realmSet$lowBalanceAlert(boolean lowBalanceAlert) {
        this.lowBalanceAlert = lowBalanceAlert;
    }

    @Override
    public void realmSet$lowBalanceAlertCutoff(double lowBalanceAlertCutoff) {
        this.lowBalanceAlertCutoff = lowBalanceAlertCutoff;
    }

    @Override
    public void realmSet$monthlySpending(boolean monthlySpending) {
        this.monthlySpending = monthlySpending;
    }

    @Override
    public void realmSet$weeklySpending(boolean weeklySpending) {
        this.weeklySpending = weeklySpending;
    }
}
