/*
 * Adds the Epoxy model plumbing around the tile: chainable id, layout and visibility setters,
 * holder creation, the default layout, and optional bound and unbound callbacks. Before a bind it
 * checks that the model was not changed after being added to a controller. After the bind it runs
 * the bound callback and checks again. equals and hashCode extend the parent's versions with only
 * whether each callback is set.
 */
package com.dalsavo.containers.acorns;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

public class EpoxyAcornsTileModel extends EpoxyAcornsTile implements GeneratedModel<EpoxyAcornsTile.ViewHolder> {
  /**
   * Invoked by handlePostBind and unbind only when non-null.
   */
  private OnModelBoundListener<EpoxyAcornsTileModel, EpoxyAcornsTile.ViewHolder> boundCallback;
  private OnModelUnboundListener<EpoxyAcornsTileModel, EpoxyAcornsTile.ViewHolder> unboundCallback;

  @Override
  public EpoxyModel layout(int layoutRes) {
    // The base-class overrides delegate to the with* methods, which call the super version and
    // return this type, so chained calls keep the subclass type.
    return withLayout(layoutRes);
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
  public EpoxyModel show(boolean shown) {
    return withShown(shown);
  }

  @Override
  public EpoxyModel id(Number... id) {
    return withId(id);
  }

  

  

  @Override
  protected EpoxyAcornsTile.ViewHolder createNewHolder() {
    return createHolder();
  }

  public EpoxyAcornsTileModel(ModelFeed data) {
    super(data);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first. addWithDebugValidation then lets the later
    // validateStateHasNotChangedSinceAdded calls detect changes to this model.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_feed_acorns;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyAcornsTile.ViewHolder object, int position) {
    // Throws if the model now differs from its state when added, and includes the position in the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyAcornsTile.ViewHolder object, int position) {
    if (boundCallback != null) {
      // The callback runs before the second check, so a callback that changes this model makes
      // that check fail.
      boundCallback.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyAcornsTile.ViewHolder object) {
    // The parent's unbind runs before the callback sees the holder.
    super.unbind(object);
    if (unboundCallback != null) {
      unboundCallback.onModelUnbound(this, object);
    }
  }

  public EpoxyAcornsTileModel withId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyAcornsTileModel withId(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyAcornsTileModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public EpoxyAcornsTileModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpoxyAcornsTileModel show() {
    super.show();
    return this;
  }

  public EpoxyAcornsTileModel withShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public EpoxyAcornsTileModel hide() {
    super.hide();
    return this;
  }

  protected EpoxyAcornsTile.ViewHolder createHolder() {
    return new EpoxyAcornsTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyAcornsTileModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyAcornsTileModel that = (EpoxyAcornsTileModel) o;
    // Only whether each callback is set is compared, not which one. This matches hashCode, which
    // adds 1 or 0 per callback.
    if ((boundCallback == null) != (that.boundCallback == null)) {
      return false;
    }
    if ((unboundCallback == null) != (that.unboundCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With a parent hash h and both callbacks set, the result is 31 * (31 * h + 1) + 1.
    result = 31 * result + (boundCallback != null ? 1 : 0);
    result = 31 * result + (unboundCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyAcornsTile_{}"
        + super.toString();
  }
}
