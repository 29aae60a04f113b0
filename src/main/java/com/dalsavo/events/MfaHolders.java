/*
 * Pairs an MFA model with a flag for whether it is required, plus an empty marker for the no-MFA
 * case.
 */
package com.dalsavo.events;

import com.dalsavo.model.ModelMFA;

public class MfaHolders {
    public static class EmptyMfaHolder {}
    public static class MfaStateHolder {public MfaStateHolder(ModelMFA mfa, boolean required) {this.mfa = mfa; this.required = required;} public ModelMFA mfa; public boolean required;}
}
