/*
 * Epoxy row model for a TransactionDateRowView that shows one timestamp. transactionEpoch stores
 * epoch milliseconds through setTimestamp after onMutation, and text ids all go through idText.
 * The bind hooks check that the state recorded at addTo is unchanged. Equality uses the timestamp
 * and whether a click listener is set, so replacing one click listener with another does not make
 * Epoxy rebind the row.
 */
package com.dalsavo.ui.common.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.ui.common.widgets.TransactionDateRowView;

/**
 * A Epoxy row model to show transaction date.
 */

public class TransactionDateRowModel extends TransactionDateRow
        implements GeneratedModel<TransactionDateRowView>, TransactionDateRowModelBuilder {
  private OnModelBoundListener<TransactionDateRowModel, TransactionDateRowView> boundListener;

  private OnModelUnboundListener<TransactionDateRowModel, TransactionDateRowView> unboundListener;

  @Override
  public TransactionDateRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransactionDateRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransactionDateRowModel id(CharSequence key) {
    // Delegates to idText, so both names set the id in the same way.
    return idText(key);
  }

  @Override
  public TransactionDateRowModel transactionEpoch(long epochMs) {
    onMutation();
    // Stored exactly as given, with no range check, so zero or negative epochs are accepted.
    this.setTimestamp(epochMs);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransactionDateRowView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TransactionDateRowView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener has already run, so a change it makes to the model is caught by this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TransactionDateRowView object) {
    // The superclass finishes unbinding before the unbound listener is called.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TransactionDateRowModel idText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionDateRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TransactionDateRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TransactionDateRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransactionDateRowModel show() {
    super.show();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransactionDateRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransactionDateRowModel that = (TransactionDateRowModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (getTimestamp() != that.getTimestamp()) {
      return false;
    }
    // The click listener counts only by presence; its identity is ignored here and in hashCode.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    final long timestamp = getTimestamp();
    // Folds the 64-bit timestamp into an int by XORing its high and low halves. For 4294967297
    // (2^32 + 1) both halves are 1, so this step adds 0, the same as timestamp 0.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionDateRowModel_{"
        + "transactionEpoch=" + getTimestamp()
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when layout(int) is not called.
    return R.layout.transaction_date_row_layout;
  }
}
