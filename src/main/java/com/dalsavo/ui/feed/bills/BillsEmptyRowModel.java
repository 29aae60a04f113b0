/*
 * Epoxy model for the row shown when there are no bills, drawn with recycler_view_bills_empty_row
 * unless another layout is set. It adds no data fields of its own: the only setter besides id,
 * layout and show is the click listener, which passes onMutation before BillsLinkModel stores it.
 * Bind hooks call the optional bound and unbound listeners and check that the model did not change
 * after being added to a controller. Equality rests on the base class plus the presence of
 * listeners.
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

public class BillsEmptyRowModel
    extends BillsLinkModel
    implements GeneratedModel<View>, BillsEmptyRowModelBuilder {
  private OnModelBoundListener<BillsEmptyRowModel, View> boundListener;
  private OnModelUnboundListener<BillsEmptyRowModel, View> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The debug record is taken after the base add so the later bind checks have a state to
    // compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(View object) {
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
    // Runs after the bound listener, so a listener that alters the model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, View object, int position) {
    // A click listener set after addTo but before bind makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    return withLongId(id);
  }

  @Override
  public BillsEmptyRowModel id(CharSequence key) {
    // Returns BillsEmptyRowModel, so one method satisfies both the builder and the EpoxyModel
    // override.
    return withCharSequenceId(key);
  }

  @Override
  public BillsEmptyRowModelBuilder onClick(View.OnClickListener clickListener) {
    return setOnClick(clickListener);
  }

  public BillsEmptyRowModel withLongId(long id) {
    super.id(id);
    return this;
  }

  public BillsEmptyRowModel setOnClick(View.OnClickListener clickListener) {
    // Guarded before storing, so a rejected call leaves the old listener set.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public BillsEmptyRowModel withLayout(int layoutRes) {
    // An explicit layout replaces recycler_view_bills_empty_row for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyModel<View> layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  public BillsEmptyRowModel withNumbersId(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<View> id(Number... id) {
    return withNumbersId(id);
  }

  public BillsEmptyRowModel showFluent(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyModel<View> show(boolean show) {
    return showFluent(show);
  }

  public BillsEmptyRowModel withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  public BillsEmptyRowModel showFluent() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<View> show() {
    return showFluent();
  }

  public BillsEmptyRowModel hideFluent() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyModel<View> hide() {
    return hideFluent();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_bills_empty_row;
  }

  /**
   * With no data of its own, two empty rows differ here only if the base class says so or one has
   * a listener the other lacks. Two different click lambdas compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BillsEmptyRowModel)) return false;
    if (!super.equals(o)) return false;
    BillsEmptyRowModel that = (BillsEmptyRowModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Listener presence adds 1 or 0. With base hash h and only a click listener set, the result is
    // 31³h+1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's toString follows the braces.
    return "BillsEmptyRowModel_{"
        + "onClick=" + (getClickListener())
        + "}"
        + super.toString();
  }
}
