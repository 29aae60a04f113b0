/*
 * Declares fourteen notification-setting fields as realmGet$ and realmSet$ pairs: ten boolean
 * switches, three numeric cutoffs and a String identifier.
 */
package io.realm;

/**
 * The static proxy helpers cast any ModelNotificationSettings to this interface to reach its fields.
 */
public interface com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface {
    public boolean realmGet$billDueAlert();
    public boolean realmGet$budgetSpendAlert();
    /**
     * budgetSpendAlertCutoff is an int while the other two cutoffs are double, so a fractional
     * amount needs an explicit cast before realmSet$budgetSpendAlertCutoff, and the cast drops the
     * fraction: (int) 49.9 gives 49.
     */
    public int realmGet$budgetSpendAlertCutoff();
    public boolean realmGet$cashBalance();
    public boolean realmGet$dailySpending();
    public boolean realmGet$highSpendingAlert();
    public double realmGet$highSpendingCutoff();
    /**
     * identifier is the only reference-typed field here, so it is the only getter that can return
     * null; all the others are primitives.
     */
    public String realmGet$identifier();
    public boolean realmGet$importantUpdates();
    public boolean realmGet$incomeAlert();
    public boolean realmGet$lowBalanceAlert();
    public double realmGet$lowBalanceAlertCutoff();
    public boolean realmGet$monthlySpending();
    public boolean realmGet$weeklySpending();
    public void realmSet$billDueAlert(boolean billDueAlert);
    public void realmSet$budgetSpendAlert(boolean budgetSpendAlert);
    public void realmSet$budgetSpendAlertCutoff(int budgetSpendAlertCutoff);
    public void realmSet$cashBalance(boolean cashBalance);
    public void realmSet$dailySpending(boolean dailySpending);
    public void realmSet$highSpendingAlert(boolean highSpendingAlert);
    public void realmSet$highSpendingCutoff(double highSpendingCutoff);
    public void realmSet$identifier(String identifier);
    public void realmSet$importantUpdates(boolean importantUpdates);
    public void realmSet$incomeAlert(boolean incomeAlert);
    public void realmSet$lowBalanceAlert(boolean lowBalanceAlert);
    public void realmSet$lowBalanceAlertCutoff(double lowBalanceAlertCutoff);
    public void realmSet$monthlySpending(boolean monthlySpending);
    public void realmSet$weeklySpending(boolean weeklySpending);
}
