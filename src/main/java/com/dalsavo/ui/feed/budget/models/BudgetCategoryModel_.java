/*
 * Epoxy model for one budget category row, inflated from budget_category_item. Callers fill it
 * with withBudgetCategory, withCategoryListener, withGoalListener and withGoal, each guarded by
 * onMutation, plus id and visibility setters that keep the subclass return type. addTo inserts the
 * model and records its state, and the bind hooks fail if the hash code has changed since. For
 * that reason every bound field, including the two listeners and the sticky flag, takes part in
 * equals and hashCode.
 */
package com.dalsavo.ui.feed.budget.models;

import android.support.constraint.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.ui.feed.budget.BudgetActionListener;
import com.dalsavo.ui.feed.budget.BudgetItemListener;

/**
 * Epoxy model for {@link BudgetCategoryModel}, showing one budget category row.
 */
public class BudgetCategoryModel_ extends BudgetCategoryModel implements GeneratedModel<ConstraintLayout>,
    CategoryModelBuilder {

  private OnModelBoundListener<BudgetCategoryModel_, ConstraintLayout> bindListener;
  private OnModelUnboundListener<BudgetCategoryModel_, ConstraintLayout> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ConstraintLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ConstraintLayout object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a listener that mutates the model still trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ConstraintLayout object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BudgetCategoryModel_ withBudgetCategory(BudgetCategoryUiModel budgetCategory) {
    onMutation();
    // Unlike the other with-methods, this one writes the inherited field directly rather than
    // through a setter. onMutation still guards it first.
    this.budgetCategory = budgetCategory;
    return this;
  }

  @Override
  public BudgetCategoryModel_ withCategoryListener(BudgetActionListener categoryListener) {
    onMutation();
    super.setCategoryListener(categoryListener);
    return this;
  }

  @Override
  public BudgetCategoryModel_ withGoalListener(BudgetItemListener updateRequestListener) {
    onMutation();
    super.setGoalListener(updateRequestListener);
    return this;
  }

  @Override
  public BudgetCategoryModel_ withGoal(int remaining) {
    onMutation();
    super.setGoal(remaining);
    return this;
  }

  @Override
  public BudgetCategoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BudgetCategoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BudgetCategoryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BudgetCategoryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BudgetCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BudgetCategoryModel_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public BudgetCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.budget_category_item;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BudgetCategoryModel_)) return false;
    if (!super.equals(o)) return false;
    BudgetCategoryModel_ that = (BudgetCategoryModel_) o;
    // The bind and unbind listeners count only by presence. The category and goal listeners below
    // are compared with equals, so unless their types define equals, passing a new listener object
    // makes the models unequal and causes a rebind.
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (budgetCategory != null ? !budgetCategory.equals(that.budgetCategory) : that.budgetCategory != null)
      return false;
    if (getCategoryListener() != null ? !getCategoryListener().equals(that.getCategoryListener()) : that.getCategoryListener() != null)
      return false;
    if (getGoalListener() != null ? !getGoalListener().equals(that.getGoalListener()) : that.getGoalListener() != null)
      return false;
    if (getGoal() != that.getGoal()) return false;
    // isSticky is read from the base class, so a sticky row and a non-sticky row never compare
    // equal.
    return isSticky() == that.isSticky();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (budgetCategory != null ? budgetCategory.hashCode() : 0);
    result = 31 * result + (getCategoryListener() != null ? getCategoryListener().hashCode() : 0);
    result = 31 * result + (getGoalListener() != null ? getGoalListener().hashCode() : 0);
    // The goal is added unchanged and then multiplied once more by 31 for the sticky term. Two
    // rows that differ only in goals 50 and 51 therefore hash exactly 31 apart.
    result = 31 * result + getGoal();
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The goal listener is printed as updateRequestListener and the goal as remaining.
    return "BudgetCategoryModel_{" +
        "budgetCategory=" + budgetCategory +
        ", categoryListener=" + getCategoryListener() +
        ", updateRequestListener=" + getGoalListener() +
        ", remaining=" + getGoal() +
        ", sticky=" + isSticky() +
        "}" + super.toString();
  }
}
