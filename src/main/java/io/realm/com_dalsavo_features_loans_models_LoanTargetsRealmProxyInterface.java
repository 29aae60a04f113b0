/*
 * Accessor contract that the proxy implements and that copy, insert and createDetachedCopy cast
 * objects to, with boxed getter and setter pairs for all seven LoanTargets fields so null can be
 * read and written.
 */
package io.realm;

public interface com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface {
    public Double realmGet$loanApr();
    public void realmSet$loanApr(Double value);
    public Integer realmGet$ccMonths();
    public void realmSet$ccMonths(Integer value);
    public Integer realmGet$loanMonths();
    public void realmSet$loanMonths(Integer value);
    public Double realmGet$ccApr();
    public void realmSet$ccApr(Double value);
    public Double realmGet$loanCost();
    public void realmSet$loanCost(Double value);
    public Double realmGet$ccCost();
    public void realmSet$ccCost(Double value);
    public Double realmGet$interestPaid();
    public void realmSet$interestPaid(Double value);
}
