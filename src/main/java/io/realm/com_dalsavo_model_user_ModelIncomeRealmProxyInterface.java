package io.realm;

/**
 * The static proxy helpers cast any ModelIncome to this interface to reach its fields.
 */
public interface com_dalsavo_model_user_ModelIncomeRealmProxyInterface {
    public String realmGet$identifier();
    public boolean realmGet$isEstimated();
    public double realmGet$monthlyIncome();
    public String realmGet$primaryKey();
    public void realmSet$identifier(String identifier);
    public void realmSet$isEstimated(boolean isEstimated);
    public void realmSet$monthlyIncome(double monthlyIncome);
    public void realmSet$primaryKey(String primaryKey);
}
