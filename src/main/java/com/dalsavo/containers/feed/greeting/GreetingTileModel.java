/*
 * Concrete Epoxy model for the greeting tile: it supplies the layout and a new holder, and sends
 * the base class's chainable setters through typed withX methods. It wraps binding with state
 * checks and optional bound and unbound listeners. addTo registers the model and then runs debug
 * validation, and handlePreBind and handlePostBind verify that the model has not changed since it
 * was added. equals and hashCode consider each listener field only by whether it is present.
 */
package com.dalsavo.containers.feed.greeting;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

public class GreetingTileModel extends EpoxyGreetingTile
    implements GeneratedModel<EpoxyGreetingTile.ViewHolder> {
  /**
   * Called from handlePostBind when non-null, before the post-bind state check.
   */
  private OnModelBoundListener<GreetingTileModel, EpoxyGreetingTile.ViewHolder>
      onBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind when non-null, after the tile's own unbind.
   */
  private OnModelUnboundListener<GreetingTileModel, EpoxyGreetingTile.ViewHolder> onUnboundListener_epoxyGeneratedModel;

  /**
   * Each EpoxyModel-returning override goes through a typed withX method. That method calls the same
   * superclass setter and returns this, so both call paths behave alike.
   */
  @Override
  public EpoxyModel layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  @Override
  public EpoxyModel id(long id) {
    return withIdLong(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return withIdText(key);
  }

  @Override
  public EpoxyModel show(boolean show) {
    return withShow(show);
  }

  @Override
  public EpoxyModel id(Number... key) {
    return withIdNumbers(key);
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
  protected EpoxyGreetingTile.ViewHolder createNewHolder() {
    // Every holder comes from newViewHolder, so a subclass can override that one method to supply
    // the holder instance.
    return newViewHolder();
  }

  public GreetingTileModel(ModelFeed feed) {
    super(feed);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the debug validation applies to a model that is already in the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, EpoxyGreetingTile.ViewHolder object, int index) {
    // Compares the model's state with the state recorded at addTo and fails with this message if
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public void handlePostBind(EpoxyGreetingTile.ViewHolder object, int index) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    // Runs after the listener, so a change made by the listener or by bind() is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void unbind(EpoxyGreetingTile.ViewHolder holder) {
    // super.unbind runs first, so the tile's padding reset is done before the unbound listener sees the
    // holder.
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public GreetingTileModel withIdLong(long id) {
    super.id(id);
    return this;
  }

  public GreetingTileModel withIdNumbers(Number... key) {
    super.id(key);
    return this;
  }

  public GreetingTileModel withIdText(CharSequence key) {
    super.id(key);
    return this;
  }

  public GreetingTileModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public GreetingTileModel withHide() {
    super.hide();
    return this;
  }

  public GreetingTileModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public GreetingTileModel withShow() {
    super.show();
    return this;
  }

  protected EpoxyGreetingTile.ViewHolder newViewHolder() {
    return new EpoxyGreetingTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GreetingTileModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    GreetingTileModel that = (GreetingTileModel) o;
    // Listeners count as equal when both are null or both are non-null; two different non-null
    // listeners do not make the models unequal.
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals with a 0 or 1 per listener; for a super hash h with both listeners set, the
    // result is 31 * (31 * h + 1) + 1.
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints EpoxyGreetingTile_{} followed by the superclass string.
    return "EpoxyGreetingTile_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout or withLayout sets another resource.
    return R.layout.recycler_view_feed_greeting;
  }
}
