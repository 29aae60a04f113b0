/*
 * Declares seventeen realmGet$/realmSet$ accessor pairs for a stored verified account, running
 * from identifier and type strings through the nested meta, balance, balanceMeta and credential
 * objects to display and visibility flags. The field list matches the ModelAccount accessor
 * interface in this package name for name and differs only in the balance type.
 */
package io.realm;

import com.dalsavo.model.Balance;
import com.dalsavo.model.account.ModelAccountMeta;
import com.dalsavo.model.acorns.ModelBalanceMeta;
import com.dalsavo.model.institution.ModelPlaidCredential;

public interface com_dalsavo_model_VerifiedAccountRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$subType();
    public void realmSet$subType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public com.dalsavo.model.account.ModelAccountMeta realmGet$meta();
    public void realmSet$meta(com.dalsavo.model.account.ModelAccountMeta value);
    public boolean realmGet$isVerifiable();
    public void realmSet$isVerifiable(boolean value);
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    /**
     * balance uses the Balance type imported from com.dalsavo.model, where the ModelAccount
     * interface uses ModelBalance.
     */
    public Balance realmGet$balance();
    public void realmSet$balance(Balance value);
    public ModelBalanceMeta realmGet$balanceMeta();
    public void realmSet$balanceMeta(ModelBalanceMeta value);
    public String realmGet$institutionName();
    public void realmSet$institutionName(String value);
    public String realmGet$institutionType();
    public void realmSet$institutionType(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public boolean realmGet$isHidden();
    public void realmSet$isHidden(boolean value);
    public boolean realmGet$isClarityAccount();
    public void realmSet$isClarityAccount(boolean value);
    public String realmGet$plaidCredentialId();
    public void realmSet$plaidCredentialId(String value);
    /**
     * Both a credential id string and a ModelPlaidCredential object are declared here.
     */
    public ModelPlaidCredential realmGet$credential();
    public void realmSet$credential(ModelPlaidCredential value);
}
