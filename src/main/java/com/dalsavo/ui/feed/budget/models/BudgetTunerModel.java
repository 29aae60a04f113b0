/*
 * Epoxy model for the budget tuner row, inflated from item_budget_tuner. It holds a left amount, a
 * total amount, a click listener for each, a show-left-text flag and a sticky flag. Every
 * with-method and stickyModel calls onMutation, writes through the base setter and returns this
 * for chaining. addTo inserts the model and records its state, and the bind hooks then fail on any
 * change to these values, since all of them feed hashCode.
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
 * Epoxy model for the budget tuner row.
 */
public class BudgetTunerModel extends BudgetItemModel implements GeneratedModel<View>, BudgetTunerModelBuilder {
  private OnModelBoundListener<BudgetTunerModel, View> bindListener;
  private OnModelUnboundListener<BudgetTunerModel, View> unboundListener;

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

    // Checked after the bind listener, so changes made inside the listener are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BudgetTunerModel withLeftAmount(int left) {
    onMutation();
    super.setLeftAmount(left);
    return this;
  }

  @Override
  public BudgetTunerModel withTotalAmount(int total) {
    onMutation();
    super.setTotalAmount(total);
    return this;
  }

  /**
   * Click listeners are compared with equals, not only by presence. A new listener object on each
   * model build therefore counts as a change and triggers a rebind, unless its type defines
   * equals.
   */
  @Override
  public BudgetTunerModel withTotalClickListener(View.OnClickListener totalClickListener) {
    onMutation();
    super.setTotalClickListener(totalClickListener);
    return this;
  }

  @Override
  public BudgetTunerModel withLeftClickListener(View.OnClickListener leftClickListener) {
    onMutation();
    super.setLeftClickListener(leftClickListener);
    return this;
  }

  @Override
  public BudgetTunerModel withShowLeftText(boolean leftText) {
    onMutation();
    super.setShowLeftText(leftText);
    return this;
  }

  /**
   * The builder calls this stickyModel, but it writes the base sticky flag that equals and
   * hashCode read through isSticky.
   */
  @Override
  public BudgetTunerModel stickyModel(boolean stickyCategory) {
    onMutation();
    super.setSticky(stickyCategory);
    return this;
  }

  @Override
  public BudgetTunerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BudgetTunerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BudgetTunerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BudgetTunerModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BudgetTunerModel show() {
    super.show();
    return this;
  }

  @Override
  public BudgetTunerModel show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public BudgetTunerModel hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_budget_tuner;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BudgetTunerModel)) return false;
    if (!super.equals(o)) return false;
    BudgetTunerModel that = (BudgetTunerModel) o;
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (getLeftAmount() != that.getLeftAmount()) return false;
    if (getTotalAmount() != that.getTotalAmount()) return false;
    if (getTotalClickListener() != null ? !getTotalClickListener().equals(that.getTotalClickListener()) : that.getTotalClickListener() != null) return false;
    if (getLeftClickListener() != null ? !getLeftClickListener().equals(that.getLeftClickListener()) : that.getLeftClickListener() != null) return false;
    if (getShowLeftText() != that.getShowLeftText()) return false;
    return isSticky() == that.isSticky();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + getLeftAmount();
    // Each amount lands under a different power of 31, so order matters. Left 30 with total 100
    // contributes 31*30+100 = 1030, while left 100 with total 30 contributes 31*100+30 = 3130.
    result = 31 * result + getTotalAmount();
    result = 31 * result + (getTotalClickListener() != null ? getTotalClickListener().hashCode() : 0);
    result = 31 * result + (getLeftClickListener() != null ? getLeftClickListener().hashCode() : 0);
    result = 31 * result + (getShowLeftText() ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The left amount is printed as remaining and the show-left flag as displayLeftAmount.
    return "BudgetTunerModel_{" +
        "remaining=" + getLeftAmount() +
        ", total=" + getTotalAmount() +
        ", onTotalClick=" + getTotalClickListener() +
        ", onLeftClick=" + getLeftClickListener() +
        ", displayLeftAmount=" + getShowLeftText() +
        ", sticky=" + isSticky() +
        "}" + super.toString();
  }
}
