/*
 * Wraps the JSON items array as a list of monthly savings statements.
 */
package com.dalsavo.model.savings;

import java.util.List;

public class SavingsMonthlyStatementResponse {

    public List<SavingsMonthlyStatement> items;

}
