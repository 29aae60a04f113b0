/*
 * Declares seventeen realmGet$/realmSet$ accessor pairs for a stored account: identifier, type,
 * name and number strings; the nested ModelAccountMeta, ModelBalance, ModelBalanceMeta and
 * ModelPlaidCredential objects; institution details; a logo; and four boolean flags.
 */
package io.realm;

import com.dalsavo.model.account.ModelAccountMeta;
import com.dalsavo.model.account.ModelBalance;
import com.dalsavo.model.acorns.ModelBalanceMeta;
import com.dalsavo.model.institution.ModelPlaidCredential;

public interface com_dalsavo_model_account_ModelAccountRealmProxyInterface {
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
    /**
     * meta is written fully qualified but is the same ModelAccountMeta imported above, whose
     * accessors are declared in their own interface in this package.
     */
    public com.dalsavo.model.account.ModelAccountMeta realmGet$meta();
    public void realmSet$meta(com.dalsavo.model.account.ModelAccountMeta value);
    public boolean realmGet$isVerifiable();
    public void realmSet$isVerifiable(boolean value);
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    /**
     * balance returns ModelBalance, whose proxy in this package stores identifier, available and
     * current; the verified account interface declares Balance in this place instead.
     */
    public ModelBalance realmGet$balance();
    public void realmSet$balance(ModelBalance value);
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
    public ModelPlaidCredential realmGet$credential();
    public void realmSet$credential(ModelPlaidCredential value);
}
