/*
 * Accessor contract for the identifier, targets and loan fields; the copy and insert code casts
 * objects to it to read and write them.
 */
package io.realm;

import com.dalsavo.features.loans.models.LoanStatus;
import com.dalsavo.features.loans.models.LoanTargets;

public interface com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface {

  public String realmGet$identifier();
  public void realmSet$identifier(String value);
  public LoanTargets realmGet$targets();
  public void realmSet$targets(LoanTargets value);
  public LoanStatus realmGet$loan();
  public void realmSet$loan(LoanStatus value);
}
