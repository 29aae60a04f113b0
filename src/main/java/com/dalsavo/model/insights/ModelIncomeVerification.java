/*
 * Holds a single numeric data value, a double that defaults to zero.
 */
package com.dalsavo.model.insights;

public class ModelIncomeVerification{
    public double data;

}
