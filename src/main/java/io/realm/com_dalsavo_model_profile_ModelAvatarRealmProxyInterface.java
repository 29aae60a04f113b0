package io.realm;

/**
 * The static proxy helpers cast any ModelAvatar to this interface to reach its fields.
 */
public interface com_dalsavo_model_profile_ModelAvatarRealmProxyInterface {
    public String realmGet$guid();
    public String realmGet$identifier();
    public String realmGet$raw();
    public String realmGet$small();
    public String realmGet$status();
    public void realmSet$guid(String guid);
    public void realmSet$identifier(String identifier);
    public void realmSet$raw(String raw);
    public void realmSet$small(String small);
    public void realmSet$status(String status);
}
