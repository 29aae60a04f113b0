/*
 * Epoxy model for the category spending tile, built on CategorySpendingTile. It adds bound and
 * unbound listener hooks and debug checks that the model is not changed after being added. It also
 * adds fluent id, layout and visibility setters that return this type, and value equality. The
 * controller calls addTo, then handlePreBind and handlePostBind around each bind, and unbind when
 * the view is released.
 */
package com.dalsavo.ui.categorySpending;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

/**
 * Model for the category spending tile. The hide and show overrides forward to the named methods
 * below, which change this model and return it.
 */
public class CategorySpendingTileModel extends CategorySpendingTile implements GeneratedModel<TileView> {
  /**
   * Called after each bind; equals and hashCode compare only whether it is set, not which listener
   * it is.
   */
  private OnModelBoundListener<CategorySpendingTileModel, TileView> boundListener;
  /**
   * Notified after the superclass unbind; like boundListener, it is compared only by whether it is
   * set.
   */
  private OnModelUnboundListener<CategorySpendingTileModel, TileView> unboundListener;

  @Override
  public void unbind(Object object) {
    // Epoxy passes the view as Object; the cast assumes it is the TileView this model binds, and
    // bindTileView does the unbinding.
    bindTileView((TileView)object);
  }

  @Override
  public EpoxyModel hide() {
    return withHide();
  }

  @Override
  public EpoxyModel show() {
    return withShow();
  }

  public CategorySpendingTileModel(ModelFeed modelFeed) {
    super(modelFeed);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state when it is added; that check relies on
    // hashCode, so every field that hashCode covers must not change after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TileView object, int position) {
    // position is used only to report which item failed the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TileView object, int position) {
    // The listener runs before the second check, so a listener that changes this model makes that
    // check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindTileView(TileView view) {
    // The superclass unbind runs first, so the listener sees a view that is already unbound.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
  }

  /**
   * Each id overload returns this type, so chained calls keep access to the subclass setters.
   */
  public CategorySpendingTileModel id(long id) {
    super.id(id);
    return this;
  }

  public CategorySpendingTileModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public CategorySpendingTileModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public CategorySpendingTileModel layout(int viewType) {
    super.layout(viewType);
    return this;
  }

  public CategorySpendingTileModel withHide() {
    super.hide();
    return this;
  }

  /**
   * show(false) hides the model; the value goes to EpoxyModel's show(boolean).
   */
  public CategorySpendingTileModel show(boolean show) {
    super.show(show);
    return this;
  }

  public CategorySpendingTileModel withShow() {
    super.show();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and the click listener are compared only by whether they are set, while
    // categories, getListener() and viewModel are compared with equals. EpoxyModel's own fields
    // are left to super.equals.
    if (o == this) return true;
    if (!(o instanceof CategorySpendingTileModel)) return false;
    if (!super.equals(o)) return false;
    CategorySpendingTileModel that = (CategorySpendingTileModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (categories != null ? !categories.equals(that.categories) : that.categories != null)
      return false;
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null)
      return false;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)
      return false;
    if (isSticky() != that.isSticky()) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models hash alike; fields compared only by presence
    // add 0 or 1. Example: if only the click listener is set, the last step adds 1 after
    // multiplying by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (categories != null ? categories.hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints this model's fields first, then the superclass description.
    return "CategorySpendingTile_{"
        + "categories="
        + categories
        + ", listener="
        + getListener()
        + ", viewModel="
        + viewModel
        + ", sticky="
        + isSticky()
        + ", onClick="
        + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used by Epoxy when no layout(int) has been set.
    return R.layout.recycler_view_feed_category_spending_new;
  }
}
