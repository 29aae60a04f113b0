/*
 * Declares getter and setter pairs for thirteen fields of an application status record. Seven are
 * strings, one each is a double, a boolean and an int, and three are object-typed: two of type
 * ModelBillProvider and one of type ModelFeedback.
 */
package io.realm;

import com.dalsavo.model.applicationStatus.ModelFeedback;
import com.dalsavo.model.transactions.ModelBillProvider;

public interface com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface {
    String realmGet$applicationType();

    ModelBillProvider realmGet$billProvider();

    /**
     * cardApplication is declared with the same ModelBillProvider type as billProvider, so its
     * getter and setter use that type too.
     */
    ModelBillProvider realmGet$cardApplication();

    double realmGet$chargeAmount();

    String realmGet$createdAt();

    String realmGet$dismissedAt();

    String realmGet$displayStatus();

    ModelFeedback realmGet$feedback();

    String realmGet$identifier();

    boolean realmGet$requiresPayment();

    String realmGet$status();

    int realmGet$userInsightId();

    String realmGet$userMessage();

    void realmSet$applicationType(String str);

    void realmSet$billProvider(ModelBillProvider modelBillProvider);

    void realmSet$cardApplication(ModelBillProvider modelBillProvider);

    void realmSet$chargeAmount(double d);

    void realmSet$createdAt(String str);

    void realmSet$dismissedAt(String str);

    void realmSet$displayStatus(String str);

    void realmSet$feedback(ModelFeedback modelFeedback);

    void realmSet$identifier(String str);

    void realmSet$requiresPayment(boolean z);

    void realmSet$status(String str);

    void realmSet$userInsightId(int i);

    void realmSet$userMessage(String str);
}
