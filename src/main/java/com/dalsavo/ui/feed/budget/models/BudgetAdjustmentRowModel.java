/*
 * Epoxy model for one manual-adjustment row, inflated from view_adjustment. Its single bound value
 * is a double amount set through withAmount, and equals, hashCode and toString all cover it. addTo
 * inserts the model and records its state, and the bind hooks then fail if the amount or listener
 * presence has changed since.
 */
package com.dalsavo.ui.feed.budget.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

/**
 * Displays manual adjustments to the list of budget categories.
 */
public class BudgetAdjustmentRowModel extends BudgetManualAdjustmentModel
    implements GeneratedModel<View>, AdjustmentModelBuilder {

  private OnModelBoundListener<BudgetAdjustmentRowModel, View> bindListener;
  private OnModelUnboundListener<BudgetAdjustmentRowModel, View> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    // The unbind listener, when set, is told only after the base unbind has run.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BudgetAdjustmentRowModel withAmount(double adjustment) {
    // onMutation runs before the write so Epoxy's debug check can reject edits to a model already
    // added to a controller.
    onMutation();
    super.setAmount(adjustment);
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel show() {
    super.show();
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public BudgetAdjustmentRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_adjustment;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BudgetAdjustmentRowModel)) return false;
    if (!super.equals(o)) return false;
    BudgetAdjustmentRowModel that = (BudgetAdjustmentRowModel) o;
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches the
    // doubleToLongBits hash below, whereas == would disagree with hashCode in both cases.
    if (Double.compare(that.getAmount(), getAmount()) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(getAmount());
    // Folds the 64-bit pattern to 32 bits by XORing its high half into its low half. For example,
    // -0.0 has only the sign bit set, so the term is -2147483648, while 0.0 gives 0.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "BudgetAdjustmentRowModel_{" +
        "adjustment=" + getAmount() +
        "}" + super.toString();
  }
}
