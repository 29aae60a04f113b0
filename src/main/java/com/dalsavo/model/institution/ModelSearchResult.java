/*
 * Institution search results, with pagination data and a count.
 */
package com.dalsavo.model.institution;

import java.util.ArrayList;

public class ModelSearchResult {
    public ArrayList<Institution> items;
    public Pagination pagination;
    public int count;

}
