/*
 * Declares a getter and setter pair for each stored field of a savings transaction record, so code
 * holding an object of this interface type reads and writes every field through methods rather
 * than direct field access. The fields hold text values, boolean flags, money amounts as doubles,
 * a long epoch date, and day-of-month and day-of-week integers. Each setter takes the same type
 * that its getter returns.
 */
package io.realm;

public interface com_dalsavo_model_claritySavings_ModelClaritySavingsTransactionRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$accountIdentifier();
    public void realmSet$accountIdentifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * These boolean accessors, like the double, long and int ones below, use primitive types, so
     * unlike the String accessors they can never return or accept null.
     */
    public boolean realmGet$isDeposit();
    public void realmSet$isDeposit(boolean value);
    public boolean realmGet$isFailed();
    public void realmSet$isFailed(boolean value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public double realmGet$absAmount();
    public void realmSet$absAmount(double value);
    public double realmGet$balance();
    public void realmSet$balance(double value);
    /**
     * Unlike the String date fields, this date is a long number, so it can be compared and sorted
     * numerically without parsing text.
     */
    public long realmGet$epochDate();
    public void realmSet$epochDate(long value);
    public double realmGet$pendingWithdrawalAmount();
    public void realmSet$pendingWithdrawalAmount(double value);
    public double realmGet$pendingDepositAmount();
    public void realmSet$pendingDepositAmount(double value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$postedDate();
    public void realmSet$postedDate(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$expectedClearingDate();
    public void realmSet$expectedClearingDate(String value);
    public String realmGet$frequency();
    public void realmSet$frequency(String value);
    public int realmGet$dayOfMonth();
    public void realmSet$dayOfMonth(int value);
    public int realmGet$dayOfWeek();
    public void realmSet$dayOfWeek(int value);
    public String realmGet$sentAt();
    public void realmSet$sentAt(String value);
    public String realmGet$cancelledAt();
    public void realmSet$cancelledAt(String value);
}
