/*
 * Holds page, size and total as three public int fields.
 */
package com.dalsavo.model.misc;

public class ModelPagination {

    public int page, size, total;
}
