/*
 * Declares a getter and setter pair for each stored field of a credit card offer, including a link
 * to a single ModelCreditCardDetail object.
 */
package io.realm;

import com.dalsavo.model.creditCardOffer.ModelCreditCardDetail;

public interface com_dalsavo_model_creditCardOffer_ModelCreditCardOfferRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$creditWorthiness();
    public void realmSet$creditWorthiness(String value);
    public double realmGet$estimatedSavings();
    public void realmSet$estimatedSavings(double value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public ModelCreditCardDetail realmGet$creditCardDetail();
    public void realmSet$creditCardDetail(ModelCreditCardDetail value);
    /**
     * The sort order is a primitive int, so it always holds a number and can never be null.
     */
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
}
