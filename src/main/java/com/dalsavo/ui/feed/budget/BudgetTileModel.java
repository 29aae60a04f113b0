/*
 * Wraps a BudgetTile as an Epoxy model that inflates the budget onboarding layout by default. Its
 * id, layout and visibility setters return this type so calls can chain. Equality covers the
 * tile's bound properties. Adding to a controller first inserts the model and then records its
 * state, and both bind hooks re-check that state by hash code, so no property may change from
 * addTo until binding ends.
 */
package com.dalsavo.ui.feed.budget;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

/**
 * Epoxy model for {@link BudgetTile}, bound to the budget onboarding layout.
 */
public class BudgetTileModel extends BudgetTile implements GeneratedModel<TileView> {
  private OnModelBoundListener<BudgetTileModel, TileView> bindListener;
  private OnModelUnboundListener<BudgetTileModel, TileView> unboundListener;

  public BudgetTileModel(ModelFeed modelFeed) {
    super(modelFeed);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must already be in the controller before addWithDebugValidation runs, because that
    // call records the state the bind hooks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TileView object, int position) {
    // Fails when hashCode differs from the value recorded at add time, which catches edits made
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TileView object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model is caught
    // as well.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Object object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, (TileView) object);
    }
  }

  /**
   * Each of these overrides only narrows the return type to BudgetTileModel, so chained calls keep
   * the subclass.
   */
  @Override
  public BudgetTileModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BudgetTileModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BudgetTileModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BudgetTileModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BudgetTileModel show() {
    super.show();
    return this;
  }

  @Override
  public BudgetTileModel show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public BudgetTileModel hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.budget_onboarding;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BudgetTileModel)) return false;
    if (!super.equals(o)) return false;
    BudgetTileModel that = (BudgetTileModel) o;
    // The bind and unbind listeners count only by whether they are set, and so does the click
    // listener. All other properties compare by value. For example, two tiles that differ only in
    // having different non-null click listeners are equal.
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) return false;
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
    if (analyticsHelper != null ? !analyticsHelper.equals(that.analyticsHelper) : that.analyticsHelper != null) return false;
    if (getBudget() != null ? !getBudget().equals(that.getBudget()) : that.getBudget() != null) return false;
    return isSticky() == that.isSticky() && ((getClickListener() == null) == (that.getClickListener() == null));
  }

  @Override
  public int hashCode() {
    // Follows equals term by term so equal models hash alike. Each presence-only listener adds
    // just 0 or 1, and this value is what the bind checks compare.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (analyticsHelper != null ? analyticsHelper.hashCode() : 0);
    result = 31 * result + (getBudget() != null ? getBudget().hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    result = 31 * result + ((getClickListener() == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "BudgetTile_{" +
        "viewModel=" + viewModel +
        ", navigationListener=" + getListener() +
        ", analyticsHelper=" + analyticsHelper +
        ", budget=" + getBudget() +
        ", sticky=" + isSticky() +
        ", onClick=" + getClickListener() +
        "}" + super.toString();
  }
}
