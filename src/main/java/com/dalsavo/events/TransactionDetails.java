/*
 * Carry transaction, bill and subscription values in public fields. Some copy what they need at
 * construction and keep no link to their source, while the selection item is filled partly by
 * direct assignment and partly through its callback.
 */
package com.dalsavo.events;

import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.helpers.base.transactions.TransactionModel;
import com.dalsavo.helpers.option.ResultCallback;
import com.dalsavo.model.Bill;
import com.dalsavo.model.transactions.ModelTransaction;

public class TransactionDetails {
    /**
     * Every constructor funnels into the four-argument one, so unused fields end up null. The name
     * forms leave transaction and bill null, and the transaction forms leave name and category
     * null.
     */
    public static class TransactionBillHolder {public TransactionBillHolder(String name) {this(name, null, null, null);} public TransactionBillHolder(ModelTransaction transaction) { this(transaction, null);} public TransactionBillHolder(ModelTransaction transaction, Bill bill) { this(null, null, transaction, bill);} public TransactionBillHolder(String name, String category) {this(name, category, null, null); } public TransactionBillHolder(String name, String category, ModelTransaction transaction, Bill bill) {this.name = name; this.category=category; this.transaction = transaction; this.bill = bill;} public final String name; public final String category; public final ModelTransaction transaction; public final Bill bill; }
    public static class SubscriptionHolder {public SubscriptionHolder(MonthlySubscription subscription) { this.subscription = subscription;} public MonthlySubscription subscription;}
    public static class SubscriptionRowHolder {public SubscriptionRowHolder(MonthlySubscription subscription) { this.subscription = subscription;} public MonthlySubscription subscription;}
    /**
     * Copies identifier, name and amount once through the realmGet$ accessors, so later changes to
     * the transaction are not seen here. A null transaction throws NullPointerException.
     */
    public static class TransactionSnapshot { public TransactionSnapshot(ModelTransaction transaction, boolean selected) { this.selected = selected; identifier = transaction.realmGet$identifier(); name = transaction.realmGet$name(); amount = transaction.realmGet$amount();} public final String identifier; public final String name; public final double amount; public boolean selected;}
    public static class EmptyTransactionDetail {}
    /**
     * onResult fills only description and throws ClassCastException for results that are not
     * Strings. The other fields are assigned directly and stay null until then.
     */
    public static class TransactionSelectionItem implements ResultCallback {public Integer count; public String description; public String name; public String category; public String identifier; public TransactionModel transactionRef; @Override public void onResult(Object result) {description = (String) result;}}
}
