/*
 * Holds one url string, the PDF link nested in a savings statement.
 */
package com.dalsavo.model.savings;

public class PdfStatement {
    public String url;
}
