/*
 * Declares sixteen realmGet$/realmSet$ accessor pairs for stored account meta data. Report, due
 * and statement dates are held as strings, and payment, statement balance, APR and interest
 * figures are held as doubles. Each setter takes the same type its getter returns.
 */
package io.realm;

public interface com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$reportDate();
    public void realmSet$reportDate(String value);
    public String realmGet$nextDue();
    public void realmSet$nextDue(String value);
    public double realmGet$lastPaymentAmount();
    public void realmSet$lastPaymentAmount(double value);
    public double realmGet$lastStatementBalance();
    public void realmSet$lastStatementBalance(double value);
    public String realmGet$lastStatementDate();
    public void realmSet$lastStatementDate(String value);
    /**
     * minimumPayment and purchaseAPR use boxed Double, unlike the other amounts, so among the
     * numbers only they can hold null; a caller that unboxes them must check for it.
     */
    public Double realmGet$minimumPayment();
    public void realmSet$minimumPayment(Double value);
    public double realmGet$purchaseSubjectAPR();
    public void realmSet$purchaseSubjectAPR(double value);
    public Double realmGet$purchaseAPR();
    public void realmSet$purchaseAPR(Double value);
    public double realmGet$purchaseInterestCharge();
    public void realmSet$purchaseInterestCharge(double value);
    public double realmGet$balanceTransferAPR();
    public void realmSet$balanceTransferAPR(double value);
    public double realmGet$balanceTransferInterest();
    public void realmSet$balanceTransferInterest(double value);
    public double realmGet$balanceSubjectAPR();
    public void realmSet$balanceSubjectAPR(double value);
    public double realmGet$cashAdvanceAPR();
    public void realmSet$cashAdvanceAPR(double value);
    public double realmGet$cashAdvanceInterest();
    public void realmSet$cashAdvanceInterest(double value);
    public double realmGet$cashAdvanceSubjectAPR();
    public void realmSet$cashAdvanceSubjectAPR(double value);
}
