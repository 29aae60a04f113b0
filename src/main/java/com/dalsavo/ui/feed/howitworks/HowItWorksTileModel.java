/*
 * Epoxy model for the How It Works tile in a feed. It is built from a ModelFeed passed to
 * SlidesFeedTile and drawn into a TileView with recycler_view_feed_how_it_works by default. Every
 * id, layout and show override returns HowItWorksTileModel directly, so chained calls keep the
 * tile type. Bind hooks call optional listeners and check that the model did not change after
 * being added to a controller. Equality adds sticky state and click-listener presence to the base
 * comparison.
 */
package com.dalsavo.ui.feed.howitworks;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class HowItWorksTileModel
    extends SlidesFeedTile
    implements GeneratedModel<TileView> {
  private OnModelBoundListener<HowItWorksTileModel, TileView> boundListener;
  private OnModelUnboundListener<HowItWorksTileModel, TileView> unboundListener;

  public HowItWorksTileModel(ModelFeed feedTile) {
    // The feed entry goes to the base tile; this class stores no copy of it.
    super(feedTile);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(Object object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, (TileView) object);
    }
  }

  @Override
  public void handlePostBind(final TileView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Follows the bound listener so that a change the listener makes is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, TileView object, int position) {
    // Fails if the tile was changed after addTo and before being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_feed_how_it_works;
  }

  public HowItWorksTileModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HowItWorksTileModel layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  public HowItWorksTileModel withLongId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HowItWorksTileModel id(long id) {
    return withLongId(id);
  }

  public HowItWorksTileModel withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HowItWorksTileModel id(CharSequence id) {
    return withCharSequenceId(id);
  }

  public HowItWorksTileModel showFluent(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HowItWorksTileModel show(boolean show) {
    return showFluent(show);
  }

  public HowItWorksTileModel withNumbersId(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public HowItWorksTileModel id(Number... id) {
    return withNumbersId(id);
  }

  public HowItWorksTileModel showFluent() {
    super.show();
    return this;
  }

  @Override
  public HowItWorksTileModel show() {
    return showFluent();
  }

  public HowItWorksTileModel hideFluent() {
    super.hide();
    return this;
  }

  @Override
  public HowItWorksTileModel hide() {
    return hideFluent();
  }

  /**
   * The tile's data is compared by the base class; this adds sticky by value and the click
   * listener by presence only, so two tiles with different click handlers compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HowItWorksTileModel)) return false;
    if (!super.equals(o)) return false;
    HowItWorksTileModel that = (HowItWorksTileModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (isSticky() != that.isSticky()) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Listener and click flags add 1 or 0, and sticky adds 1 when set. With base hash h, sticky on
    // and nothing else set, the result is 31⁴h+31, because sticky's 1 is multiplied once more.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's toString follows the braces.
    return "EpoxyHowItWorksTile_{"
        + "sticky=" + isSticky()
        + ", onClick=" + (getClickListener())
        + "}"
        + super.toString();
  }
}
