package com.dalsavo.model.acorns;

import com.dalsavo.model.account.ModelAccount;

public class ModelAcornsRegistrationRequest {

    /**
     * Boxed Long, so this can be null, unlike the primitive review flag.
     */
    public Long account;

    public boolean review; // Acorns review token only.

    /**
     * Empty Constructor used for non-review mode.
     */
    public ModelAcornsRegistrationRequest() {
    }

    /**
     * Constructor used for "REVIEW MODE".
     *
     * @param review true for review mode.
     */
    public ModelAcornsRegistrationRequest(boolean review) {
        // The other constructors leave review at its default of false.
        this.review = review;
    }

    public ModelAcornsRegistrationRequest(ModelAccount account) {
        try {
            // The catch takes any Exception, so a null account or a null identifier also leaves
            // account null.
            this.account = Long.parseLong(account.realmGet$identifier());
        } catch (Exception r) {
            // account stays null when the identifier is not a number
        }
    }
}
