/*
 * Declares the accessor contract for a stored Transaction: eighteen getter and setter pairs named
 * realmGet$ or realmSet$ followed by the field name. They cover identifiers, amounts, dates,
 * address parts, flags, a category and a logo URL. Each setter takes exactly the type its getter
 * returns.
 */
package io.realm;

public interface com_dalsavo_model_TransactionRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$accountId();
    public void realmSet$accountId(String value);
    public double realmGet$absAmount();
    public void realmSet$absAmount(double value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * Two date forms are declared side by side: date as a String and epochDate as a long.
     */
    public long realmGet$epochDate();
    public void realmSet$epochDate(long value);
    public String realmGet$addressStreet();
    public void realmSet$addressStreet(String value);
    public String realmGet$addressCity();
    public void realmSet$addressCity(String value);
    public String realmGet$addressState();
    public void realmSet$addressState(String value);
    public String realmGet$addressZip();
    public void realmSet$addressZip(String value);
    /**
     * isMonthlyExpense, pending and isOutlier are primitive booleans, so their getters cannot
     * return null.
     */
    public boolean realmGet$isMonthlyExpense();
    public void realmSet$isMonthlyExpense(boolean value);
    public String realmGet$monthlyExpenseId();
    public void realmSet$monthlyExpenseId(String value);
    public boolean realmGet$pending();
    public void realmSet$pending(boolean value);
    public String realmGet$clarityCategory();
    public void realmSet$clarityCategory(String value);
    public boolean realmGet$isOutlier();
    public void realmSet$isOutlier(boolean value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
}
