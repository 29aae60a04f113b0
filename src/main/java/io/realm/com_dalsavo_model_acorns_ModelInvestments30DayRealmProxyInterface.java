/*
 * Declares a getter and a setter for each of ten fields of a 30-day investment summary in the
 * realmGet$ and realmSet$ naming form: eight double totals and two strings whose names refer to
 * dates.
 */
package io.realm;

public interface com_dalsavo_model_acorns_ModelInvestments30DayRealmProxyInterface {
    String realmGet$firstInvestmentDate();

    double realmGet$totalCredits();

    double realmGet$totalDividends();

    double realmGet$totalFoundMoneyRewards();

    double realmGet$totalInvested();

    double realmGet$totalOneTime();

    double realmGet$totalRecurring();

    double realmGet$totalReferralRewards();

    double realmGet$totalRoundUps();

    String realmGet$mostRecentOneTimeInvestmentDate();

    void realmSet$firstInvestmentDate(String str);

    void realmSet$totalCredits(double d);

    void realmSet$totalDividends(double d);

    void realmSet$totalFoundMoneyRewards(double d);

    void realmSet$totalInvested(double d);

    void realmSet$totalOneTime(double d);

    void realmSet$totalRecurring(double d);

    void realmSet$totalReferralRewards(double d);

    void realmSet$totalRoundUps(double d);

    void realmSet$mostRecentOneTimeInvestmentDate(String str);
}
