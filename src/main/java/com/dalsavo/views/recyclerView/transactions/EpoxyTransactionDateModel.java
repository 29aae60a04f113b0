/*
 * Concrete Epoxy model for a date header row, inflating recycler_view_transaction_date and
 * wrapping EpoxyTransactionDate with lifecycle hooks. Epoxy calls addTo first, which records a
 * reference hash, then handlePreBind, the date bind and handlePostBind, and unbind when the holder
 * is released. Under debug validation both bind hooks throw if hashCode changed since addTo.
 * equals and hashCode add only the presence of each listener to the base versions.
 */
package com.dalsavo.views.recyclerView.transactions;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

public class EpoxyTransactionDateModel
    extends EpoxyTransactionDate
    implements GeneratedModel<EpoxyTransactionDate.ViewHolder> {
  /**
   * Called after each bind when set; only whether it is set affects equality.
   */
  private OnModelBoundListener<EpoxyTransactionDateModel,
          EpoxyTransactionDate.ViewHolder>
      boundListener;
  private OnModelUnboundListener<EpoxyTransactionDateModel,
          EpoxyTransactionDate.ViewHolder>
      unboundListener;








  @Override
  protected EpoxyTransactionDate.ViewHolder createNewHolder() {
    return newViewHolder();
  }

  /**
   * The timestamp is stored by the superclass; this model adds no state of its own beyond the
   * listeners.
   */
  public EpoxyTransactionDateModel(long timestamp) {
    super(timestamp);
  }

  /**
   * The superclass call runs first, then addWithDebugValidation gets the same controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails under debug validation if the model was changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder info,
      EpoxyTransactionDate.ViewHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyTransactionDate.ViewHolder holder,
      int position) {
    // Reading the field into a local keeps the null check and the call on the same reference.
    OnModelBoundListener<EpoxyTransactionDateModel, EpoxyTransactionDate.ViewHolder>
              listener =
          this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyTransactionDate.ViewHolder holder) {
    // Base unbind first, then the listener, matching the release order of the other lifecycle
    // hooks.
    super.unbind(holder);
    OnModelUnboundListener<EpoxyTransactionDateModel, EpoxyTransactionDate.ViewHolder>
              listener =
          this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Returns this as the date model so id calls chain; a stable id per date lets Epoxy keep the
   * same row across rebuilds.
   */
  public EpoxyTransactionDateModel setId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyTransactionDateModel setId(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyTransactionDateModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public EpoxyTransactionDateModel setId(int id) {
    super.id(id);
    return this;
  }

  /**
   * Forwards to EpoxyModel.hide and returns this subclass for chaining.
   */
  public EpoxyTransactionDateModel hideChained() {
    super.hide();
    return this;
  }

  public EpoxyTransactionDateModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public EpoxyTransactionDateModel showChained() {
    super.show();
    return this;
  }

  /**
   * Returns an empty holder; text_title is filled only when a view is bound to it.
   */
  protected EpoxyTransactionDate.ViewHolder newViewHolder() {
    return new EpoxyTransactionDate.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyTransactionDateModel)) return false;
    // Base equality is checked first, so listener presence only decides between models equal in
    // base state.
    if (!super.equals(o)) return false;
    EpoxyTransactionDateModel that = (EpoxyTransactionDateModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: base hash 0 with only a bound listener gives 31*(31*0+1)+0 = 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prefixes a label to the base description for logging.
    return "EpoxyTransactionDate_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated by default; it must contain text_title for the holder lookup to succeed.
    return R.layout.recycler_view_transaction_date;
  }
}
