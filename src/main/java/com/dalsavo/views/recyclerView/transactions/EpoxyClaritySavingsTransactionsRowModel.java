/*
 * Concrete Epoxy model for a savings transaction row, inflating view_cm_savings_transaction and
 * building on the abstract row that copies the transaction's amount and name. Epoxy first calls
 * addTo, which records a reference hash, then handlePreBind, the row's bind and handlePostBind,
 * and later unbind. Both bind hooks compare hashCode against the recorded value under debug
 * validation, so changing hashed state after adding throws. equals and hashCode extend the base
 * versions only with whether each listener is set.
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
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;

public class EpoxyClaritySavingsTransactionsRowModel
    extends EpoxyClaritySavingsTransactionsRow
    implements GeneratedModel<EpoxyClaritySavingsTransactionsRow.ViewHolder> {
  /**
   * Invoked after each bind with this model, the holder and its position, when present.
   */
  private OnModelBoundListener<EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
      boundListener;
  private OnModelUnboundListener<
              EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
          unboundListener;








  @Override
  protected EpoxyClaritySavingsTransactionsRow.ViewHolder createNewHolder() {
    return newViewHolder();
  }

  /**
   * The transaction is read once in the superclass constructor; this model keeps no reference to
   * it.
   */
  public EpoxyClaritySavingsTransactionsRowModel(ModelClaritySavingsTransaction transaction) {
    super(transaction);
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
   * The check comes before the row's bind so a mutation made after adding is reported before any
   * view is written.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder info,
      EpoxyClaritySavingsTransactionsRow.ViewHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      EpoxyClaritySavingsTransactionsRow.ViewHolder holder, int position) {
    // The listener runs after the amount and title are already set, and the following check would
    // catch it if it changed hashed state.
    OnModelBoundListener<EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
              listener =
          this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      EpoxyClaritySavingsTransactionsRow.ViewHolder holder) {
    // The base unbind completes before the listener is told, so it never sees a half-released
    // holder.
    super.unbind(holder);
    OnModelUnboundListener<EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
              listener =
          this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Returns this typed as the row model so id calls chain; Epoxy diffs models across rebuilds by
   * this id, so two rows with the same id are treated as the same item.
   */
  public EpoxyClaritySavingsTransactionsRowModel setId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(int id) {
    super.id(id);
    return this;
  }

  /**
   * hideChained and showChained wrap EpoxyModel's hide and show while keeping the subclass return
   * type.
   */
  public EpoxyClaritySavingsTransactionsRowModel hideChained() {
    super.hide();
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel showChained() {
    super.show();
    return this;
  }

  /**
   * Builds an empty holder; its title and currency fields are filled only once views are bound to
   * it.
   */
  protected EpoxyClaritySavingsTransactionsRow.ViewHolder newViewHolder() {
    return new EpoxyClaritySavingsTransactionsRow.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects null and other model types before the cast below can fail.
    if (!(o instanceof EpoxyClaritySavingsTransactionsRowModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyClaritySavingsTransactionsRowModel that = (EpoxyClaritySavingsTransactionsRowModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 5 with both listeners set gives 31*(31*5+1)+1 = 4837; with neither it is
    // 4805.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prefixes a label to the base description for logging.
    return "EpoxyClaritySavingsTransactionsRow_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row by default; it must contain text_title and text_currency for
    // the holder lookups to succeed.
    return R.layout.view_cm_savings_transaction;
  }
}
