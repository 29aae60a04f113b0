/*
 * Declares getter and setter pairs for eighteen transaction fields: eleven Strings, two doubles
 * (absAmount and amount), one long epochDate and four booleans. Its date, epochDate and amount
 * accessors have the same names and types as those in the ModelSpending interface.
 */
package io.realm;

public interface com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public double realmGet$absAmount();
    public void realmSet$absAmount(double value);
    /**
     * date and epochDate are separate accessors, one String and one long, so setting either leaves
     * the other to be set on its own.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public long realmGet$epochDate();
    public void realmSet$epochDate(long value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$accountId();
    public void realmSet$accountId(String value);
    public boolean realmGet$isExcluded();
    public void realmSet$isExcluded(boolean value);
    public boolean realmGet$pending();
    public void realmSet$pending(boolean value);
    public String realmGet$clarityCategory();
    public void realmSet$clarityCategory(String value);
    /**
     * The address is split into city, state, street and zip Strings, each with its own pair.
     */
    public String realmGet$addressCity();
    public void realmSet$addressCity(String value);
    public String realmGet$addressState();
    public void realmSet$addressState(String value);
    public String realmGet$addressStreet();
    public void realmSet$addressStreet(String value);
    public String realmGet$addressZip();
    public void realmSet$addressZip(String value);
    public boolean realmGet$isOutlier();
    public void realmSet$isOutlier(boolean value);
    public boolean realmGet$isMonthlyExpense();
    public void realmSet$isMonthlyExpense(boolean value);
}
