/*
 * Holds four public string fields, guid, status, raw and small, matching ModelAvatar's fields
 * other than identifier, with no logic.
 */
package com.dalsavo.model.profile;

public class ModelAvatarConfirm {
    public String guid;
    public String status;
    public String raw;
    public String small;
}
