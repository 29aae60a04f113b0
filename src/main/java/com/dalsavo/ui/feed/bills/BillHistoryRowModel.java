/*
 * Epoxy model for one bill-history row, drawn with recycler_view_bill_list_item unless a layout is
 * set. Fluent setters store a BillHistoryObject and a click listener and return this concrete
 * type, so chained calls keep the row's own methods, while id, layout and show calls pass straight
 * to EpoxyModel. Bind hooks run the optional bound and unbound listeners and check that the model
 * was not changed after being added to a controller. equals and hashCode decide whether Epoxy's
 * diff treats two rows as the same.
 */
package com.dalsavo.ui.feed.bills;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.BillHistoryObject;

public class BillHistoryRowModel
    extends BillHistoryModel
    implements GeneratedModel<View>, BillHistoryRowModelBuilder {
  private OnModelBoundListener<BillHistoryRowModel, View> boundListener;
  private OnModelUnboundListener<BillHistoryRowModel, View> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so Epoxy can later compare the model's state against its state at
    // this moment.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs before the unbound listener, so the listener sees the view after the
    // model has released it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before the check, so a listener that changes the model is caught
    // with the "during the bind call" message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, View object, int position) {
    // Runs before binding; any change made between addTo and bind makes this check fail and report
    // the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    return withLongId(id);
  }

  /**
   * Returning the concrete type lets one method satisfy both EpoxyModel.id(CharSequence) and the
   * builder interface.
   */
  @Override
  public BillHistoryRowModel id(CharSequence key) {
    return withCharSequenceId(key);
  }

  @Override
  public BillHistoryRowModelBuilder onClick(View.OnClickListener clickListener) {
    return setOnClick(clickListener);
  }

  @Override
  public BillHistoryRowModelBuilder billHistory(BillHistoryObject billHistory) {
    return withBillHistory(billHistory);
  }

  public BillHistoryRowModel withBillHistory(BillHistoryObject billHistory) {
    // onMutation runs before the write, so if it throws, the old billHistory stays in place.
    onMutation();
    this.billHistory = billHistory;
    return this;
  }

  public BillHistoryRowModel withLongId(long id) {
    super.id(id);
    return this;
  }

  public BillHistoryRowModel setOnClick(View.OnClickListener clickListener) {
    // The click listener is guarded the same way as the data field before the base setter stores
    // it.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public BillHistoryRowModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<View> layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  public BillHistoryRowModel withNumbersId(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<View> id(Number... id) {
    return withNumbersId(id);
  }

  public BillHistoryRowModel showFluent(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<View> show(boolean show) {
    return showFluent(show);
  }

  public BillHistoryRowModel withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  public BillHistoryRowModel showFluent() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<View> show() {
    return showFluent();
  }

  public BillHistoryRowModel hideFluent() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<View> hide() {
    return hideFluent();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_bill_list_item;
  }

  /**
   * Listeners count only by presence. For example, two rows with equal billHistory but different
   * click lambdas are equal, so swapping only the listener does not make the diff see a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BillHistoryRowModel)) return false;
    if (!super.equals(o)) return false;
    BillHistoryRowModel that = (BillHistoryRowModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (billHistory != null ? !billHistory.equals(that.billHistory) : that.billHistory != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, matching equals. With base hash h, only a click
    // listener set and a null billHistory, the result is ((31h·31)·31)·31+1, which is 31⁴h+1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (billHistory != null ? billHistory.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BillsListRowModel_{"
        + "billHistory=" + billHistory
        + ", onClick=" + (getClickListener())
        + "}"
        + super.toString();
  }
}
