/*
 * Declares accessor pairs for an application status record: string id, type, status and
 * displayed_status, a link to a feedback object, and two primitive int fields, descriptionId and
 * colorId, which can never be null.
 */
package io.realm;

import com.dalsavo.model.applicationStatus.ModelFeedback;

public interface com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface {
     String realmGet$id();
     void realmSet$id(String value);
     String realmGet$type();
     void realmSet$type(String value);
     String realmGet$status();
     void realmSet$status(String value);
     ModelFeedback realmGet$feedback();
     void realmSet$feedback(ModelFeedback value);
     String realmGet$displayed_status();
     void realmSet$displayed_status(String value);
     int realmGet$descriptionId();
     void realmSet$descriptionId(int value);
     int realmGet$colorId();
     void realmSet$colorId(int value);
}
