/*
 * Holds five public string values, bucket, file, signature, policy and key, with no logic.
 */
package com.dalsavo.model.profile;

public class ModelAvatarToken {
    public String bucket;
    public String file;
    public String signature;
    public String policy;
    public String key;
}
