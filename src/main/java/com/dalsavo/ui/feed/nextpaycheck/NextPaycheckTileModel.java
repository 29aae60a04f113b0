/*
 * Epoxy model for the next-paycheck tile, built from a feed model and a tile callback and bound
 * through an EpoxyNextPaycheckTile.ViewHolder that it creates itself. The id, layout and show
 * overrides forward to with* helpers that return this. Unbinding goes through bindDueSoon, which
 * runs the superclass unbind and then the unbound listener. addTo records the model's state and
 * both bind hooks check that it has not changed, while equals and hashCode add only listener
 * presence to the superclass comparison.
 */
package com.dalsavo.ui.feed.nextpaycheck;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.containers.feed.FeedAdapter;
import com.dalsavo.model.feed.ModelFeed;

public class NextPaycheckTileModel
    extends EpoxyNextPaycheckTile
    implements GeneratedModel<EpoxyNextPaycheckTile.ViewHolder> {
  /**
   * Listeners are called only when set, and equals and hashCode see only whether each one is set.
   */
  private OnModelBoundListener<NextPaycheckTileModel, EpoxyNextPaycheckTile.ViewHolder> boundListener;
  private OnModelUnboundListener<NextPaycheckTileModel, EpoxyNextPaycheckTile.ViewHolder> unboundListener;

  @Override
  public EpoxyModel layout(int layout) {
    return withLayout(layout);
  }

  @Override
  public EpoxyModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return withId(key);
  }

  @Override
  public EpoxyModel show(boolean visible) {
    return withShow(visible);
  }

  @Override
  public EpoxyModel id(Number... ids) {
    return withId(ids);
  }

  @Override
  protected EpoxyNextPaycheckTile.ViewHolder createNewHolder() {
    // Delegates to createViewHolder, which makes a new holder on each call.
    return createViewHolder();
  }

  /**
   * Both unbind overloads cast to EpoxyNextPaycheckTile.ViewHolder, so a holder of any other type
   * throws ClassCastException.
   */
  @Override
  public void unbind(EpoxyNextPaycheckTile.ViewHolder holder) {
    // All unbind work lives in bindDueSoon, so changes to unbind behaviour belong there.
    bindDueSoon(holder);
  }

  public NextPaycheckTileModel(ModelFeed modelFeed, FeedAdapter.TileCallback tileCallback) {
    // Both arguments go straight to the superclass; this class keeps no copy of them.
    super(modelFeed, tileCallback);
  }

  @Override
  public void addTo(EpoxyController parent) {
    super.addTo(parent);
    addWithDebugValidation(parent);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyNextPaycheckTile.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyNextPaycheckTile.ViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The listener runs before this check, so a listener that changes the model makes it fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindDueSoon(EpoxyNextPaycheckTile.ViewHolder holder) {
    // This calls the superclass unbind directly, not this class's overload, so it cannot loop back into
    // bindDueSoon. The unbound listener runs afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public NextPaycheckTileModel withId(long id) {
    super.id(id);
    return this;
  }

  public NextPaycheckTileModel withId(Number... ids) {
    super.id(ids);
    return this;
  }

  public NextPaycheckTileModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public NextPaycheckTileModel withLayout(int layout) {
    super.layout(layout);
    return this;
  }

  public NextPaycheckTileModel withHide() {
    super.hide();
    return this;
  }

  public NextPaycheckTileModel withShow(boolean visible) {
    super.show(visible);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout when none was set through layout(int).
    return com.dalsavo.android.prod.R.layout.recycler_view_feed_days_until_next_paycheck;
  }

  public NextPaycheckTileModel withShow() {
    super.show();
    return this;
  }

  protected EpoxyNextPaycheckTile.ViewHolder createViewHolder() {
    return new EpoxyNextPaycheckTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NextPaycheckTileModel)) return false;
    if (!super.equals(o)) return false;
    NextPaycheckTileModel that = (NextPaycheckTileModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    // Beyond listener presence, every difference between two tiles is left to the superclass
    // equals.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints an empty field list, then the superclass text.
    return "EpoxyNextPaycheckTile_{}"
        + super.toString();
  }
}
