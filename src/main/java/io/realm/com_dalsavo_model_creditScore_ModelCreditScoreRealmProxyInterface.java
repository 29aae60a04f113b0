/*
 * Declares eight credit-score fields as realmGet$ and realmSet$ pairs, each setter taking the type
 * its getter returns.
 */
package io.realm;

import java.util.Date;

/**
 * The static proxy helpers cast any ModelCreditScore to this interface to reach its fields.
 */
public interface com_dalsavo_model_creditScore_ModelCreditScoreRealmProxyInterface {
    public String realmGet$bureau();
    public String realmGet$dateOfReport();
    /**
     * The report date is declared twice, as the String dateOfReport and the java.util.Date
     * dateOfReportDate, each with its own setter.
     */
    public Date realmGet$dateOfReportDate();
    public double realmGet$difference();
    public String realmGet$identifier();
    public String realmGet$rating();
    /**
     * score is an int and difference a double, so only difference holds fractions.
     */
    public int realmGet$score();
    public String realmGet$scoreModel();
    public void realmSet$bureau(String bureau);
    public void realmSet$dateOfReport(String dateOfReport);
    public void realmSet$dateOfReportDate(Date dateOfReportDate);
    public void realmSet$difference(double difference);
    public void realmSet$identifier(String identifier);
    public void realmSet$rating(String rating);
    public void realmSet$score(int score);
    public void realmSet$scoreModel(String scoreModel);
}
