/*
 * Declares eight credit-factor fields as pairs of accessors: a realmGet$ that returns the field
 * and a realmSet$ that takes the same type, so an implementing class must supply both for each
 * field.
 */
package io.realm;

/**
 * The static proxy helpers cast any ModelCreditFactor to this interface to reach its fields.
 */
public interface com_dalsavo_model_creditScore_ModelCreditFactorRealmProxyInterface {
    public String realmGet$adviceBody();
    public String realmGet$adviceHeader();
    public String realmGet$icon();
    /**
     * isPositive is the one boolean; the seven other fields are String.
     */
    public boolean realmGet$isPositive();
    public String realmGet$longDescription();
    public String realmGet$mediumDescription();
    public String realmGet$scoreModel();
    public String realmGet$shortDescription();
    public void realmSet$adviceBody(String adviceBody);
    public void realmSet$adviceHeader(String adviceHeader);
    public void realmSet$icon(String icon);
    public void realmSet$isPositive(boolean isPositive);
    public void realmSet$longDescription(String longDescription);
    public void realmSet$mediumDescription(String mediumDescription);
    public void realmSet$scoreModel(String scoreModel);
    public void realmSet$shortDescription(String shortDescription);
}
