/*
 * A concrete model built on EpoxyCreditCardOffersTile that Epoxy can add to a controller. The
 * inherited fluent setters (layout, id, show, hide) are routed to typed variants that call the
 * inherited version and return this, so chained calls keep this class's type. Around binding, the
 * model checks that its state has not changed since it was added, and calls optional bound and
 * unbound listeners. equals and hashCode combine the inherited result with only whether each
 * listener is present.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

public class EpoxyCreditCardOffersTileModel
        extends EpoxyCreditCardOffersTile
        implements GeneratedModel<EpoxyCreditCardOffersTile.ViewHolder> {

  /**
   * Both listeners are called only when they are non-null.
   */
  private OnModelBoundListener<EpoxyCreditCardOffersTileModel, ViewHolder> onBindListener;
  private OnModelUnboundListener<EpoxyCreditCardOffersTileModel, ViewHolder> onUnbindListener;

  /**
   * layout(int) goes through withLayout(int), which sets the layout.
   */
  @Override
  public EpoxyModel layout(int layoutRes) {
    // withLayout calls super.layout, the inherited method, not this override, so the two never
    // call each other in a loop; the same holds for the id, show and hide pairs below.
    return withLayout(layoutRes);
  }
  @Override
  public EpoxyModel id(long id) {
    return withId(id);
  }
  @Override
  public EpoxyModel id(CharSequence id) {
    return withId(id);
  }
  @Override
  public EpoxyModel show(boolean show) {
    return withVisibility(show);
  }
  @Override
  public EpoxyModel id(Number... ids) {
    return withId(ids);
  }
  @Override
  public EpoxyModel show() {
    return showFluent();
  }
  @Override
  public EpoxyModel hide() {
    return hideFluent();
  }
  @Override
  protected EpoxyCreditCardOffersTile.ViewHolder createNewHolder() {
    return newViewHolder();
  }

  public EpoxyCreditCardOffersTileModel(ModelFeed modelFeed) {
    super(modelFeed);
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation sets up what the two validateStateHasNotChangedSinceAdded calls below
    // check against.
    addWithDebugValidation(controller);
  }
  @Override 
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewHolder holder, int position) {
    // Throws if the model's state changed between being added and being bound; the message names
    // the phase in which the change was seen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    if (onBindListener != null) {
      // The bound listener runs before the post-bind check, so a listener that changes the model's
      // state is caught by that check too.
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  @Override
  public void unbind(ViewHolder holder) {
    // The inherited unbind runs first, then the unbound listener receives the holder.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  public EpoxyCreditCardOffersTileModel withId(long id) {
    super.id(id);
    return this;
  }
  public EpoxyCreditCardOffersTileModel withId(Number... ids) {
    super.id(ids);
    return this;
  }
  public EpoxyCreditCardOffersTileModel withId(CharSequence id) {
    super.id(id);
    return this;
  }
  /**
   * Unlike the withId overloads, withLayout sets the layout resource.
   */
  public EpoxyCreditCardOffersTileModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpoxyCreditCardOffersTileModel showFluent() {
    super.show();
    return this;
  }

  public EpoxyCreditCardOffersTileModel withVisibility(boolean show) {
    super.show(show);
    return this;
  }

  public EpoxyCreditCardOffersTileModel hideFluent() {
    super.hide();
    return this;
  }

  protected ViewHolder newViewHolder() {
    return new ViewHolder();
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyCreditCardOffersTileModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyCreditCardOffersTileModel that = (EpoxyCreditCardOffersTileModel) o;

    // Listeners are compared only by presence: two models with different non-null listeners are
    // still equal, and hashCode below mirrors this with 1 or 0 for each listener.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyCreditCardOffersTile_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout or withLayout.
    return R.layout.recycler_view_feed_credit_card_offers;
  }
}
