/*
 * Holds a single credit score summary tile. The constructor creates and adds the only model, and
 * bindScore sets the score on that same model and notifies the adapter so only that tile rebinds.
 */
package com.dalsavo.containers.creditScore.display;

import com.dalsavo.containers.creditScore.EpoxyCreditScoreTile;
import com.dalsavo.containers.creditScore.EpoxyCreditScoreTileModel;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;

public class CreditScoreDisplayAdapter extends BaseEpoxyAdapter {
  private EpoxyCreditScoreTile summaryTile;

  public CreditScoreDisplayAdapter() {
    summaryTile = new EpoxyCreditScoreTileModel(false);
    addModel(summaryTile);
  }

  public void bindScore(ModelCreditScore modelCreditScore) {
    summaryTile.setCreditScore(modelCreditScore);
    notifyModelChanged(summaryTile);
  }
}
