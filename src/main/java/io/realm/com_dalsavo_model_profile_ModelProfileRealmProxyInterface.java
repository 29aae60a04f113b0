/*
 * Declares twenty-three profile fields as realmGet$ and realmSet$ pairs: sixteen Strings, five
 * booleans and two references to other model objects.
 */
package io.realm;

import com.dalsavo.model.profile.ModelAvatar;
import com.dalsavo.model.profile.ModelNotificationSettings;

/**
 * The static proxy helpers cast any ModelProfile to this interface to reach its fields.
 */
public interface com_dalsavo_model_profile_ModelProfileRealmProxyInterface {
    public boolean realmGet$acceptedNewTerms();
    /**
     * The postal address is split over address1, address2, city, state and zip, all plain Strings
     * with no format imposed by this interface.
     */
    public String realmGet$address1();
    public String realmGet$address2();
    /**
     * avatar and notificationSettings hold whole model objects, ModelAvatar and
     * ModelNotificationSettings, whose own fields are declared in their proxy interfaces; the
     * profile reaches them through these two getters.
     */
    public ModelAvatar realmGet$avatar();
    public String realmGet$city();
    public String realmGet$email();
    public String realmGet$firstName();
    public String realmGet$forgotToken();
    public String realmGet$headerAuthor();
    public String realmGet$headerQuote();
    public String realmGet$headerText();
    public String realmGet$identifier();
    /**
     * isEmailVerified, isPasswordSecure, isPhoneVerified, mustEmailVerify and acceptedNewTerms are
     * primitive booleans, so unlike the String fields they have no null state.
     */
    public boolean realmGet$isEmailVerified();
    public boolean realmGet$isPasswordSecure();
    public boolean realmGet$isPhoneVerified();
    public String realmGet$lastName();
    public String realmGet$middleName();
    public boolean realmGet$mustEmailVerify();
    public ModelNotificationSettings realmGet$notificationSettings();
    public String realmGet$phoneNumber4();
    public String realmGet$state();
    public String realmGet$stripeCustomerId();
    public String realmGet$zip();
    public void realmSet$acceptedNewTerms(boolean acceptedNewTerms);
    public void realmSet$address1(String address1);
    public void realmSet$address2(String address2);
    /**
     * The setters for avatar and notificationSettings take model objects, not ids, so a caller
     * passes the nested object itself.
     */
    public void realmSet$avatar(ModelAvatar avatar);
    public void realmSet$city(String city);
    public void realmSet$email(String email);
    public void realmSet$firstName(String firstName);
    public void realmSet$forgotToken(String forgotToken);
    public void realmSet$headerAuthor(String headerAuthor);
    public void realmSet$headerQuote(String headerQuote);
    public void realmSet$headerText(String headerText);
    public void realmSet$identifier(String identifier);
    public void realmSet$isEmailVerified(boolean isEmailVerified);
    public void realmSet$isPasswordSecure(boolean isPasswordSecure);
    public void realmSet$isPhoneVerified(boolean isPhoneVerified);
    public void realmSet$lastName(String lastName);
    public void realmSet$middleName(String middleName);
    public void realmSet$mustEmailVerify(boolean mustEmailVerify);
    public void realmSet$notificationSettings(ModelNotificationSettings notificationSettings);
    public void realmSet$phoneNumber4(String phoneNumber4);
    public void realmSet$state(String state);
    public void realmSet$stripeCustomerId(String stripeCustomerId);
    public void realmSet$zip(String zip);
}
