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

/**
 * Generated subclass of EpoxyPieChartAndLTS. It adds optional bind and unbind listeners and
 * builder-style setters that return this type so calls can be chained.
 */
public class EpoxyPieChartAndLTSModel
    extends EpoxyPieChartAndLTS
    implements GeneratedModel<EpoxyPieChartAndLTS.ViewHolder> {
  private OnModelBoundListener<EpoxyPieChartAndLTSModel, EpoxyPieChartAndLTS.ViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyPieChartAndLTSModel, EpoxyPieChartAndLTS.ViewHolder> onUnbindListener_epoxyGeneratedModel;

  // Base-typed overrides that delegate to the builders returning this model type.
  @Override
  public EpoxyModel a(int id) {
    return withIntId(id);
  }

  @Override
  public EpoxyModel a(long id) {
    return withLongId(id);
  }

  @Override
  public EpoxyModel a(CharSequence key) {
    return withCharSequenceId(key);
  }

  @Override
  public EpoxyModel a(boolean hasStableIds) {
    return withBooleanId(hasStableIds);
  }

  @Override
  public EpoxyModel a(Number... ids) {
    return withNumberIds(ids);
  }

  @Override
  public EpoxyModel h() {
    return buildLTSModel();
  }

  @Override
  public EpoxyModel i() {
    return buildPieChartModel();
  }

  @Override
  protected EpoxyHolder l() {
    return createViewHolder();
  }

  public EpoxyPieChartAndLTSModel(ModelFeed feedModel, ChartType chartType, boolean incomeAndExpense) {
    super(feedModel, chartType, incomeAndExpense);
  }

  public EpoxyPieChartAndLTSModel(ChartType chartType, boolean incomeAndExpense, boolean hideCategories) {
    super(chartType, incomeAndExpense, hideCategories);
  }

  @Override
  public void a(EpoxyController controller) {
    super.a(controller);
    b(controller);
  }

  /**
   * Only the fixed message and the position are passed on. The state and holder arguments are not
   * used here.
   */
  @Override public void a(EpoxyViewHolder state, EpoxyPieChartAndLTS.ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * When set, the bound listener runs before the change-check call. It receives this model, the
   * holder and the position.
   */
  @Override public void a(EpoxyPieChartAndLTS.ViewHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }

    a("The model was changed during the bind call.", position);
  }

  /**
   * Base unbinding runs first, so the unbind listener, when set, sees the holder after it.
   */
  @Override
  public void b(EpoxyPieChartAndLTS.ViewHolder holder) {
    super.b(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  /**
   * Each with… and build… method must call the super overload, not its own. The base-typed
   * overrides above route back here, so a call without super would recurse until the stack
   * overflows.
   */
  public EpoxyPieChartAndLTSModel withLongId(long id) {
    super.a(id);
    return this;
  }

  public EpoxyPieChartAndLTSModel withNumberIds(Number... ids) {
    super.a(ids);
    return this;
  }

  public EpoxyPieChartAndLTSModel withCharSequenceId(CharSequence id) {
    super.a(id);
    return this;
  }

  public EpoxyPieChartAndLTSModel withIntId(int id) {
    super.a(id);
    return this;
  }

  public EpoxyPieChartAndLTSModel buildLTSModel() {
    super.h();
    return this;
  }

  public EpoxyPieChartAndLTSModel withBooleanId(boolean stableIds) {
    super.a(stableIds);
    return this;
  }

  public EpoxyPieChartAndLTSModel buildPieChartModel() {
    super.i();
    return this;
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_feed_pie_chart_lts;
  }

  protected EpoxyPieChartAndLTS.ViewHolder createViewHolder() {
    return new EpoxyPieChartAndLTS.ViewHolder();
  }

  /**
   * Listeners count only by whether they are set. Two models with different non-null listeners are
   * equal when the base state matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyPieChartAndLTSModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyPieChartAndLTSModel that = (EpoxyPieChartAndLTSModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals, so each listener adds only 1 or 0. With a base hash of 7 and
   * both listeners set: (7*31+1)*31+1 = 6759. Larger values wrap as int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The fixed prefix comes first, followed by the base description.
   */
  @Override
  public String toString() {
    return "EpoxyPieChartAndLTS_{}"
        + super.toString();
  }
}
