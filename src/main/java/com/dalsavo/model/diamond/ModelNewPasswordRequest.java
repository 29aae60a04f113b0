/*
 * Carries the current and new password in fields named current and updated for a password-change
 * request.
 */
package com.dalsavo.model.diamond;

public class ModelNewPasswordRequest {
    public String current;
    public String updated;

    public ModelNewPasswordRequest(String currentPassword, String newPassword) {
        this.current = currentPassword;
        this.updated = newPassword;
    }
}
