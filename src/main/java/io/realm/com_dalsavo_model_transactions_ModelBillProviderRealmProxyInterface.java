/*
 * Declares the accessor pairs that a ModelBillProvider proxy exposes, one getter and one setter
 * for each stored field. The fields are plain strings, two booleans, a RealmList of RealmString
 * for emails and a ModelBrand link for brand.
 */
package io.realm;

import com.dalsavo.helpers.realm.classes.RealmString;
import com.dalsavo.model.transactions.ModelBrand;

public interface com_dalsavo_model_transactions_ModelBillProviderRealmProxyInterface {

    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    /**
     * The emails are held as RealmString wrappers inside a RealmList, not as a list of plain
     * strings.
     */
    public RealmList<RealmString> realmGet$emails();
    public void realmSet$emails(RealmList<RealmString> value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$isCancellable();
    public void realmSet$isCancellable(boolean value);
    public String realmGet$cancellationMethod();
    public void realmSet$cancellationMethod(String value);
    public boolean realmGet$isNegotiable();
    public void realmSet$isNegotiable(boolean value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    /**
     * brand links to a single ModelBrand object, the type whose proxy maps id and logo.
     */
    public ModelBrand realmGet$brand();
    public void realmSet$brand(ModelBrand value);
}
