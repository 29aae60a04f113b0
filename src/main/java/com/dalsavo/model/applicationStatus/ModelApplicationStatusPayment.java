/*
 * Payment body pairing an amount with a card string, both set by its one constructor.
 */
package com.dalsavo.model.applicationStatus;

public class ModelApplicationStatusPayment {

    public double amount;

    public String card;

    public ModelApplicationStatusPayment(double amount, String card) {
        this.amount = amount;
        this.card = card;
    }
}
