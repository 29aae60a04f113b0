/*
 * Binds a pie-chart/LTS feed model to R.layout.recycler_view_feed_pie_chart_lts, building a new
 * EpoxyPieChartAndLTS.ViewHolder for each holder Epoxy requests. Each base-typed id, layout, show
 * and hide call is routed to a with* builder that calls the superclass method and returns this
 * typed model. addTo enables debug validation, and the pre- and post-bind hooks check that the
 * model has not changed since it was added. Optional bound and unbound listeners fire after bind
 * and unbind, and equals and hashCode extend the superclass result with whether each listener is
 * present.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

public class EpoxyPieChartAndLTSModel
    extends EpoxyPieChartAndLTS
    implements GeneratedModel<EpoxyPieChartAndLTS.ViewHolder> {
  /**
   * Called from handlePostBind after every bind while non-null; equals and hashCode look only at
   * whether it is null, not at which listener it is.
   */
  private OnModelBoundListener<EpoxyPieChartAndLTSModel, EpoxyPieChartAndLTS.ViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyPieChartAndLTSModel, EpoxyPieChartAndLTS.ViewHolder> onUnbindListener_epoxyGeneratedModel;

  // Base-typed overrides that delegate to the builders returning this model type.
  @Override
  public EpoxyModel layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  @Override
  public EpoxyModel id(long id) {
    return withLongId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return withCharSequenceId(key);
  }

  @Override
  public EpoxyModel show(boolean show) {
    return withShow(show);
  }

  @Override
  public EpoxyModel id(Number... ids) {
    return withNumberIds(ids);
  }

  @Override
  public EpoxyModel hide() {
    return withHide();
  }

  @Override
  public EpoxyModel show() {
    return withShow();
  }

  @Override
  protected EpoxyPieChartAndLTS.ViewHolder createNewHolder() {
    return createViewHolder();
  }

  public EpoxyPieChartAndLTSModel(ModelFeed feedModel, ChartType chartType, boolean incomeAndExpense) {
    super(feedModel, chartType, incomeAndExpense);
  }

  public EpoxyPieChartAndLTSModel(ChartType chartType, boolean incomeAndExpense, boolean hideCategories) {
    super(chartType, incomeAndExpense, hideCategories);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already added when debug validation starts; the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks check against this point.
    addWithDebugValidation(controller);
  }

  @Override public void handlePreBind(EpoxyViewHolder state, EpoxyPieChartAndLTS.ViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override public void handlePostBind(EpoxyPieChartAndLTS.ViewHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    // Runs after the bound listener, so a listener that changes the model fails here with the
    // "during the bind call" message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyPieChartAndLTS.ViewHolder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder only after the
    // base cleanup.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * These builders must call super.*, not the overloads in this class, because id(...), layout,
   * show and hide above return them and would otherwise call each other endlessly.
   */
  public EpoxyPieChartAndLTSModel withLongId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyPieChartAndLTSModel withNumberIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyPieChartAndLTSModel withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  public EpoxyPieChartAndLTSModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpoxyPieChartAndLTSModel withHide() {
    super.hide();
    return this;
  }

  public EpoxyPieChartAndLTSModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public EpoxyPieChartAndLTSModel withShow() {
    super.show();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_feed_pie_chart_lts;
  }

  protected EpoxyPieChartAndLTS.ViewHolder createViewHolder() {
    return new EpoxyPieChartAndLTS.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyPieChartAndLTSModel)) return false;
    // Superclass state decides equality first; the listener checks below only add conditions.
    if (!super.equals(o)) return false;
    EpoxyPieChartAndLTSModel that = (EpoxyPieChartAndLTSModel) o;
    // Listeners are compared by presence alone, so two models with different non-null listeners
    // still count as equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set. For example, if super.hashCode() is 0 and both are set:
    // 0*31+1 = 1, then 1*31+1 = 32.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass string follows an empty brace pair.
    return "EpoxyPieChartAndLTS_{}"
        + super.toString();
  }
}
