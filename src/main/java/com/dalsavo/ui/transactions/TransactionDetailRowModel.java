/*
 * An Epoxy model that binds a ModelTransaction, an optional Bill and an optional listener to a
 * TransactionDetailView. It wraps TransactionDetailModel with validation and fluent setters. Each
 * property setter calls onMutation before changing state and returns this concrete type. The
 * transaction is written straight to its field, while the bill and listener go through the base
 * class's setters and are read back with getBill and getListener. Epoxy decides whether a row
 * changed from equals and hashCode. In both, the transaction and bill count by value, while the
 * listener and both bind callbacks count only by whether they are set.
 */
package com.dalsavo.ui.transactions;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.Bill;
import com.dalsavo.model.transactions.ModelTransaction;

/**
 * Row model for a ModelTransaction with an optional Bill and listener. The show(boolean) override
 * routes to withShow(boolean), and id, show and hide return this type.
 */
public class TransactionDetailRowModel extends TransactionDetailModel
    implements GeneratedModel<TransactionDetailView>, TransactionDetailRowModelBuilder {
  /**
   * Optional callback run after each bind. In equals and hashCode it counts only as set or unset.
   */
  private OnModelBoundListener<TransactionDetailRowModel, TransactionDetailView> onBind_epoxyGeneratedModelWrapperCallback_;

  private OnModelUnboundListener<TransactionDetailRowModel, TransactionDetailView> onUnbind_epoxyGeneratedModelWrapperCallback_;

  @Override
  public EpoxyModel layout(int id) {
    super.layout(id);
    return this;
  }

  /**
   * Routes through withShow so the result keeps this concrete type.
   */
  @Override
  public EpoxyModel show(boolean show) {
    return withShow(show);
  }

  /**
   * onMutation precedes the write so that Epoxy can reject changes to a model that was already
   * added.
   */
  @Override
  public TransactionDetailRowModel transaction(ModelTransaction transaction) {
    onMutation();
    this.transaction = transaction;
    return this;
  }

  /**
   * Stored through the base setBill rather than a direct field write. It is read back through
   * getBill in equals, hashCode and toString.
   */
  @Override
  public TransactionDetailRowModel bill(Bill bill) {
    onMutation();
    super.setBill(bill);
    return this;
  }

  /**
   * Stored through setListener. Only its presence takes part in equals and hashCode.
   */
  @Override
  public TransactionDetailRowModel listener(
      TransactionDetailView.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public TransactionDetailRowModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Satisfies TransactionDetailRowModelBuilder's id(Number...) while returning this concrete type.
   */
  @Override
  public TransactionDetailRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public TransactionDetailRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public TransactionDetailRowModel id(int id) {
    super.id(id);
    return this;
  }

  public TransactionDetailRowModel show() {
    super.show();
    return this;
  }

  public TransactionDetailRowModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public TransactionDetailRowModel hide() {
    super.hide();
    return this;
  }

  /**
   * After the base add, addWithDebugValidation records the state that the bind-time checks compare
   * against.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransactionDetailView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before validation, so any change it makes to the model during bind is
   * caught.
   */
  @Override
  public void handlePostBind(TransactionDetailView object, int position) {
    if (onBind_epoxyGeneratedModelWrapperCallback_ != null) {
      onBind_epoxyGeneratedModelWrapperCallback_.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TransactionDetailView object) {
    // The base unbind runs before the unbound callback.
    super.unbind(object);
    if (onUnbind_epoxyGeneratedModelWrapperCallback_ != null) {
      onUnbind_epoxyGeneratedModelWrapperCallback_.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransactionDetailRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransactionDetailRowModel that = (TransactionDetailRowModel) o;
    if ((onBind_epoxyGeneratedModelWrapperCallback_ == null) != (that.onBind_epoxyGeneratedModelWrapperCallback_ == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModelWrapperCallback_ == null) != (that.onUnbind_epoxyGeneratedModelWrapperCallback_ == null)) {
      return false;
    }
    if (transaction != null ? !transaction.equals(that.transaction) : that.transaction != null) {
      return false;
    }
    // Null-safe comparison: two null bills match, and otherwise Bill.equals decides.
    if (getBill() != null ? !getBill().equals(that.getBill()) : that.getBill() != null) {
      return false;
    }
    // Only presence is compared, so two models whose listeners are different objects still count
    // as equal. Epoxy's diffing therefore does not treat a row as changed when only the listener
    // object differs.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals, in the same order. With every field unset, it folds five
    // zeros into the base hash h, giving h * 31^5 = h * 28629151, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModelWrapperCallback_ != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModelWrapperCallback_ != null ? 1 : 0);
    result = 31 * result + (transaction != null ? transaction.hashCode() : 0);
    result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionDetailRowModel_{" + "transaction=" + transaction + ", bill=" + getBill() + ", listener=" + getListener() + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout Epoxy uses when layout() was never called on this model.
    return R.layout.recycler_view_transaction_detail_row;
  }
}
