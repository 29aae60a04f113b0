/*
 * Epoxy row model for a TransactionView. transactionRowUiModel and rowListener are assigned
 * directly to inherited fields after onMutation, and text ids go through idText. addTo records the
 * state that the pre- and post-bind hooks then verify. equals and hashCode compare the UI model
 * and the row listener with equals, plus stickiness, so a listener that is not equal to the
 * previous one makes Epoxy treat the row as changed.
 */
package com.dalsavo.ui.common.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.ui.transactions.TransactionView;

/**
 * A Epoxy row model to show a transaction row.
 */

public class TransactionRowModel extends TransactionRow
        implements GeneratedModel<TransactionView>, TransactionRowModelBuilder {
  private OnModelBoundListener<TransactionRowModel, TransactionView> boundListener;

  private OnModelUnboundListener<TransactionRowModel, TransactionView> unboundListener;

  @Override
  public TransactionRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransactionRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransactionRowModel id(CharSequence key) {
    // Both id(CharSequence) and idText end in super.id(key), so they set identical ids.
    return idText(key);
  }

  @Override
  public TransactionRowModel transactionRowUiModel(TransactionRowUiModel rowUiModel) {
    onMutation();
    // Stored as given; null is accepted and handled as null in equals, hashCode and toString.
    this.transactionRowUiModel = rowUiModel;
    return this;
  }

  @Override
  public TransactionRowModel rowListener(RowClickListener rowListener) {
    onMutation();
    // rowListener is compared with its own equals. A new listener object whose equals is
    // identity-based therefore makes this model differ from the one built before it.
    this.rowListener = rowListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // After the superclass adds the model, its state is recorded for the bind-time checks.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransactionView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TransactionView object, int position) {
    if (boundListener != null) {
      // Called before the post-bind validation, so any model change made by this listener is
      // reported.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TransactionView object) {
    super.unbind(object);
    if (unboundListener != null) {
      // Reached only after the superclass has unbound the view.
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TransactionRowModel idText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TransactionRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TransactionRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransactionRowModel show() {
    super.show();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransactionRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransactionRowModel that = (TransactionRowModel) o;
    // Only whether each bind listener is set is compared, unlike transactionRowUiModel and
    // rowListener below.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (transactionRowUiModel != null ? !transactionRowUiModel.equals(that.transactionRowUiModel) : that.transactionRowUiModel != null) {
      return false;
    }
    if (rowListener != null ? !rowListener.equals(that.rowListener) : that.rowListener != null) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // A null UI model or null row listener adds 0 at its step. With super hash 5 and all later
    // fields null or false, the result is 5 multiplied by 31 five times, which is 143145755.
    result = 31 * result + (transactionRowUiModel != null ? transactionRowUiModel.hashCode() : 0);
    result = 31 * result + (rowListener != null ? rowListener.hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionRowModel_{"
        + "transactionRowUiModel=" + transactionRowUiModel
        + ", rowListener=" + rowListener
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is given through layout(int).
    return R.layout.item_transaction_row;
  }
}
