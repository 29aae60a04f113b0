/*
 * Epoxy model for one column of the bills chart, drawn with bill_chart_column by default. It holds
 * a MonthlyBill and the BillsHistory it belongs to, and both are set through fluent methods that
 * pass onMutation first. id, layout and show calls go to EpoxyModel and return this type for
 * chaining. Pre-bind and post-bind hooks check that neither field changed after the model was
 * added to a controller, and equals compares both objects so the diff rebinds a column when its
 * bill or history differs.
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
import com.dalsavo.ui.feed.bills.data.MonthlyBill;
import com.dalsavo.ui.feed.bills.data.BillsHistory;

public class BillsChartColumnModel_
    extends BillsChartColumnModel
    implements GeneratedModel<View>, BillsChartColumnModelBuilder {
  private OnModelBoundListener<BillsChartColumnModel_, View> boundListener;
  private OnModelUnboundListener<BillsChartColumnModel_, View> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Placed after the base add so Epoxy has a state snapshot that the bind checks can compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(View object) {
    // The unbound listener is called only after the base class has unbound the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (boundListener != null) {
      // The listener is called first so that any change it makes is caught by the check below.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, View object, int position) {
    // Fails if bill, billsHistory or the listener was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    return withLongId(id);
  }

  @Override
  public BillsChartColumnModel_ id(CharSequence key) {
    // The concrete return type serves the builder interface and the EpoxyModel override with one
    // method.
    return withCharSequenceId(key);
  }

  @Override
  public BillsChartColumnModelBuilder onClick(View.OnClickListener clickListener) {
    return setOnClick(clickListener);
  }

  @Override
  public BillsChartColumnModelBuilder billsHistory(BillsHistory billsHistory) {
    return withBillsHistory(billsHistory);
  }

  @Override
  public BillsChartColumnModelBuilder bill(MonthlyBill bill) {
    return withBill(bill);
  }

  public BillsChartColumnModel_ withBill(MonthlyBill bill) {
    // The guard comes before the assignment, so a rejected change leaves the previous bill in
    // place.
    onMutation();
    this.bill = bill;
    return this;
  }

  public BillsChartColumnModel_ withBillsHistory(BillsHistory billsHistory) {
    // The column's history is guarded the same way as bill; both fields take part in equals and
    // hashCode.
    onMutation();
    this.billsHistory = billsHistory;
    return this;
  }

  public BillsChartColumnModel_ withLongId(long id) {
    super.id(id);
    return this;
  }

  public BillsChartColumnModel_ setOnClick(View.OnClickListener clickListener) {
    // The click listener goes through onMutation before the base setter stores it.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public BillsChartColumnModel_ withLayout(int layoutRes) {
    // Overrides the default layout from getDefaultLayout for this column only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<View> layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  public BillsChartColumnModel_ withNumbersId(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<View> id(Number... id) {
    return withNumbersId(id);
  }

  public BillsChartColumnModel_ showFluent(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<View> show(boolean show) {
    return showFluent(show);
  }

  public BillsChartColumnModel_ withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  public BillsChartColumnModel_ showFluent() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<View> show() {
    return showFluent();
  }

  public BillsChartColumnModel_ hideFluent() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<View> hide() {
    return hideFluent();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.bill_chart_column;
  }

  /**
   * bill and billsHistory compare by their own equals, so two columns with equal data but separate
   * objects still match. The listeners and the click handler count only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BillsChartColumnModel_)) return false;
    if (!super.equals(o)) return false;
    BillsChartColumnModel_ that = (BillsChartColumnModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (bill != null ? !bill.equals(that.bill) : that.bill != null) return false;
    if (billsHistory != null ? !billsHistory.equals(that.billsHistory) : that.billsHistory != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with factor 31 in the same order as equals checks it. Data objects
    // use their own hashCode or 0 when null, and listeners add 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (bill != null ? bill.hashCode() : 0);
    result = 31 * result + (billsHistory != null ? billsHistory.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's toString follows the closing brace.
    return "BillsChartColumnModel_{"
        + "bill=" + bill
        + ", billsHistory=" + billsHistory
        + ", onClick=" + (getClickListener())
        + "}"
        + super.toString();
  }
}
