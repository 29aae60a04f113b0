/*
 * Declares getter and setter pairs, each with the realmGet$ or realmSet$ prefix, for a monthly
 * subscription record. Its values are held in boxed Double, Boolean and Integer types, which allow
 * null. The userApplicationStatus and billProvider properties refer to other model objects rather
 * than to plain values. The string status and applicationStatus sit alongside the linked status
 * object.
 */
package io.realm;

import com.dalsavo.core.data.model.UserApplicationStatus;
import com.dalsavo.model.transactions.ModelBillProvider;

public interface com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface {
     String realmGet$identifier();
     void realmSet$identifier(String value);
     Double realmGet$amount();
     void realmSet$amount(Double value);
     UserApplicationStatus realmGet$userApplicationStatus();
     void realmSet$userApplicationStatus(UserApplicationStatus value);
     String realmGet$logoUrl();
     void realmSet$logoUrl(String value);
     Boolean realmGet$isNegotiable();
     void realmSet$isNegotiable(Boolean value);
     Boolean realmGet$isCancellable();
     void realmSet$isCancellable(Boolean value);
     String realmGet$applicationStatus();
     void realmSet$applicationStatus(String value);
     /**
      * Declared as a boxed Integer, so the day can be absent (null) rather than forced to zero.
      */
     Integer realmGet$dateOfMonthDue();
     void realmSet$dateOfMonthDue(Integer value);
     ModelBillProvider realmGet$billProvider();
     void realmSet$billProvider(ModelBillProvider value);
     String realmGet$transactionId();
     void realmSet$transactionId(String value);
     String realmGet$name();
     void realmSet$name(String value);
     Boolean realmGet$isCancelled();
     void realmSet$isCancelled(Boolean value);
     Boolean realmGet$isEstimated();
     void realmSet$isEstimated(Boolean value);
     String realmGet$status();
     void realmSet$status(String value);
}
