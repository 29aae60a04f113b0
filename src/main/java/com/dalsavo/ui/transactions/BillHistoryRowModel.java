/*
 * An Epoxy model that binds one BillHistoryObject to a row view. It wraps BillHistoryModel with
 * the validation and fluent setters that Epoxy models carry. Setters call onMutation before
 * changing state and return this concrete type, so chained calls keep access to its own methods.
 * Epoxy compares models with equals and hashCode to decide whether a row changed, so bound state
 * takes part in both. The listeners count only by whether they are set.
 */
package com.dalsavo.ui.transactions;

import android.view.View;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.BillHistoryObject;

/**
 * Row model for a BillHistoryObject. The show(boolean) override routes to withShow(boolean), and id,
 * hide and show return this concrete type.
 */
public class BillHistoryRowModel extends BillHistoryModel
    implements GeneratedModel<View>, BillHistoryRowModelBuilder {
  /**
   * Optional callback run after each bind. In equals and hashCode it counts only as set or unset,
   * never by identity.
   */
  private OnModelBoundListener<BillHistoryRowModel, View> onBind_epoxyGeneratedModelWrapperCallback_;

  private OnModelUnboundListener<BillHistoryRowModel, View> onUnbind_epoxyGeneratedModelWrapperCallback_;

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Routes through withShow so the result keeps this concrete type rather than plain EpoxyModel.
   */
  @Override
  public EpoxyModel show(boolean show) {
    return withShow(show);
  }

  @Override
  public BillHistoryRowModel billHistory(BillHistoryObject billHistoryObject) {
    // Delegates to withBillHistory, which returns BillHistoryRowModel rather than the builder
    // interface.
    return withBillHistory(billHistoryObject);
  }

  /**
   * After the base add, addWithDebugValidation lets Epoxy record the model's state. The later
   * validateStateHasNotChangedSinceAdded calls compare against that record.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    // Fails the bind if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the check, so any change it makes to the model is caught by
   * validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void handlePostBind(View object, int position) {
    if (onBind_epoxyGeneratedModelWrapperCallback_ != null) {
      onBind_epoxyGeneratedModelWrapperCallback_.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs first, then the unbound callback if one is set.
    super.unbind(object);
    if (onUnbind_epoxyGeneratedModelWrapperCallback_ != null) {
      onUnbind_epoxyGeneratedModelWrapperCallback_.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs before the field write so that Epoxy can reject changing a model that was
   * already added to a controller.
   */
  public BillHistoryRowModel withBillHistory(BillHistoryObject billHistoryObject) {
    onMutation();
    this.billHistory = billHistoryObject;
    return this;
  }

  public BillHistoryRowModel id(long id) {
    super.id(id);
    return this;
  }

  public BillHistoryRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BillHistoryRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public BillHistoryRowModel id(int id) {
    super.id(id);
    return this;
  }

  public BillHistoryRowModel show() {
    super.show();
    return this;
  }

  public BillHistoryRowModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public BillHistoryRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillHistoryRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BillHistoryRowModel that = (BillHistoryRowModel) o;
    if ((onBind_epoxyGeneratedModelWrapperCallback_ == null) != (that.onBind_epoxyGeneratedModelWrapperCallback_ == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModelWrapperCallback_ == null) != (that.onUnbind_epoxyGeneratedModelWrapperCallback_ == null)) {
      return false;
    }
    // Null-safe: two null values match, and otherwise BillHistoryObject.equals decides.
    if (billHistory != null ? !billHistory.equals(that.billHistory) : that.billHistory != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and billHistory adds its own hash. With both
    // listeners unset and billHistory null, the result is the base hash h times 31 three times,
    // which is h * 29791, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModelWrapperCallback_ != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModelWrapperCallback_ != null ? 1 : 0);
    result = 31 * result + (billHistory != null ? billHistory.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionBillHistoryRowModel_{" + "billHistory=" + billHistory + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout Epoxy uses when layout() was never called on this model.
    return R.layout.recycler_view_bill_transaction_list_item;
  }
}
