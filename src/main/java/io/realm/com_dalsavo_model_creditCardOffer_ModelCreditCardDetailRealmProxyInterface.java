/*
 * Declares a getter and setter pair for each stored field of a credit card detail record. Most
 * fields are String values; two are list fields whose element types are RealmInt and RealmString
 * rather than plain Integer or String.
 */
package io.realm;

import com.dalsavo.helpers.realm.classes.RealmInt;
import com.dalsavo.helpers.realm.classes.RealmString;

public interface com_dalsavo_model_creditCardOffer_ModelCreditCardDetailRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$eligibility();
    public void realmSet$eligibility(String value);
    /**
     * The getter returns a RealmList of RealmInt, and the setter takes that same list type, so the
     * range is read and replaced as one list.
     */
    public RealmList<RealmInt> realmGet$eligibilityRange();
    public void realmSet$eligibilityRange(RealmList<RealmInt> value);
    public String realmGet$advertiserDisclosure();
    public void realmSet$advertiserDisclosure(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$institution();
    public void realmSet$institution(String value);
    public String realmGet$partnerText();
    public void realmSet$partnerText(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$applicationUrl();
    public void realmSet$applicationUrl(String value);
    public String realmGet$mainHeaderText();
    public void realmSet$mainHeaderText(String value);
    public String realmGet$detailUrl();
    public void realmSet$detailUrl(String value);
    /**
     * Tags follow the same list pattern, with RealmString as the element type.
     */
    public RealmList<RealmString> realmGet$tags();
    public void realmSet$tags(RealmList<RealmString> value);
}
