/*
 * Declares the accessor pair the proxy implements, so the static helpers can read and write
 * missingInformation through a cast.
 */
package io.realm;

import com.dalsavo.model.applicationStatus.ModelMissingInformation;

public interface com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface {
    public RealmList<ModelMissingInformation> realmGet$missingInformation();
    public void realmSet$missingInformation(RealmList<ModelMissingInformation> value);
}
