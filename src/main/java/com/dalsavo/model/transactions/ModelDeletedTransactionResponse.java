/*
 * One page of deleted transaction ids, together with its ModelPagination block.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.model.misc.ModelPagination;

import java.util.List;

public class ModelDeletedTransactionResponse {

    public List<ModelDeletedTransaction> items;
    public ModelPagination pagination;

}
