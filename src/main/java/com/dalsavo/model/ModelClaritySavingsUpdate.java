package com.dalsavo.model;

/**
 * Request body of SavingsService.pauseSavingsAccount: the savings account's active flag.
 */
public class ModelClaritySavingsUpdate {
    private Boolean active;

    public void setActive(Boolean active) {
        this.active = active;
    }
}
