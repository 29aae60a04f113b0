/*
 * Wraps one ModelNotificationSettings under a settings field, keeping the instance passed in
 * rather than a copy.
 */
package com.dalsavo.model.profile;

public class ModelNotificationSettingsRequest {
  public ModelNotificationSettings settings;

  public ModelNotificationSettingsRequest(ModelNotificationSettings settings) {
    this.settings = settings;
  }
}
