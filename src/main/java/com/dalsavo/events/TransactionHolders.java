/*
 * Two field-less markers for the empty transaction and empty filter states.
 */
package com.dalsavo.events;

public class TransactionHolders {
    public static class EmptyTransactionHolder {}
    public static class EmptyTransactionFilter {}
}
