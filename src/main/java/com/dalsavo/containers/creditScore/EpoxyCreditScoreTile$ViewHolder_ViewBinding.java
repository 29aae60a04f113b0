/*
 * Fills the ten view fields of an EpoxyCreditScoreTile.ViewHolder from an inflated item view and
 * clears them again on unbind. It sets no listeners: the tile's bind method wires clicks on each
 * use, so this class only manages field references.
 */
package com.dalsavo.containers.creditScore;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCreditScoreGraph;
import com.dalsavo.views.DalsaVoVantageScoreInfo;

public class EpoxyCreditScoreTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyCreditScoreTile.ViewHolder target;

  /**
   * Each lookup is required. If the layout lacks an id, the lookup throws with the quoted field
   * name, so a layout change shows up on the first binding.
   */
  public EpoxyCreditScoreTile$ViewHolder_ViewBinding(EpoxyCreditScoreTile.ViewHolder target,
      View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", CardView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    target.creditScoreGraph = Utils.findRequiredViewAsType(source, R.id.credit_score_graph, "field 'creditScoreGraph'", DalsaVoCreditScoreGraph.class);
    // buttonUnlock and viewDivider are plain Views, so no type is checked for them.
    target.buttonUnlock = Utils.findRequiredView(source, R.id.button_unlock, "field 'buttonUnlock'");
    target.textCreditScoreValue = Utils.findRequiredViewAsType(source, R.id.text_credit_score_value, "field 'textCreditScoreValue'", TextView.class);
    target.textCreditScoreMax = Utils.findRequiredViewAsType(source, R.id.text_credit_score_max, "field 'textCreditScoreMax'", TextView.class);
    target.textUpdatedOn = Utils.findRequiredViewAsType(source, R.id.text_updated_on, "field 'textUpdatedOn'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewVantageScore = Utils.findRequiredViewAsType(source, R.id.view_vantage_score, "field 'viewVantageScore'", DalsaVoVantageScoreInfo.class);
  }

  @Override
  public void unbind() {
    EpoxyCreditScoreTile.ViewHolder target = this.target;
    // Guards against a second unbind; target is nulled first, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a bind on the same holder would reach null views, so the holder must not be
    // reused once unbound.
    target.viewRoot = null;
    target.textTitle = null;
    target.textDescription = null;
    target.creditScoreGraph = null;
    target.buttonUnlock = null;
    target.textCreditScoreValue = null;
    target.textCreditScoreMax = null;
    target.textUpdatedOn = null;
    target.viewDivider = null;
    target.viewVantageScore = null;
  }
}
