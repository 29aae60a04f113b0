/*
 * Epoxy model for the left-to-spend item, bound to a FrameLayout and inflated from the item_lts
 * layout. Its property setters call onMutation, store a value and return this, and the builder
 * methods and the id, layout and show overrides all forward to with* methods. addTo records the
 * model's state when it joins a controller, and both bind hooks check that the state still
 * matches. equals and hashCode cover every displayed property, so a change to any of them makes
 * Epoxy treat the model as changed.
 */
package com.dalsavo.ui.feed.lts.model;

import android.widget.FrameLayout;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Epoxy model for the left-to-spend item, with bind listeners and change validation.
 */


public class LeftToSpendModel_
    extends LeftToSpendModel
    implements GeneratedModel<FrameLayout>, LeftToSpendModelBuilder {
  /**
   * Called after each bind when set; equals and hashCode look only at whether it is set, not at
   * which listener it is.
   */
  private OnModelBoundListener<LeftToSpendModel_, FrameLayout> boundListener;
  /**
   * Called after each unbind when set, and compared the same way as the bound listener.
   */
  private OnModelUnboundListener<LeftToSpendModel_, FrameLayout> unboundListener;

  /**
   * These layout, id and show overloads forward to the with* methods below, which
   * call the superclass and return this for chaining.
   */
  @Override
  public EpoxyModel layout(int layout) {
    // Declared as EpoxyModel for the override, but the result is this model, so callers may cast
    // it back.
    return withLayout(layout);
  }

  @Override
  public EpoxyModel id(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return withId(key);
  }

  @Override
  public EpoxyModel show(boolean visible) {
    return withShow(visible);
  }

  /**
   * Passes the whole ids array on to the superclass id overload.
   */
  @Override
  public EpoxyModel id(Number... ids) {
    return withId(ids);
  }

  @Override
  public LeftToSpendModelBuilder hasOverSpent(boolean hasOverSpent) {
    // Builder methods return the interface type, yet each one returns this same model after the
    // matching with* call.
    return withHasOverSpent(hasOverSpent);
  }

  @Override
  public LeftToSpendModelBuilder monthTitle(String monthTitle) {
    return withMonthTitle(monthTitle);
  }

  @Override
  public LeftToSpendModelBuilder monthTitleText(CharSequence monthTitle) {
    return withId(monthTitle);
  }

  @Override
  public LeftToSpendModelBuilder leftOver(double leftOver) {
    return withLeftOver(leftOver);
  }

  @Override
  public LeftToSpendModelBuilder spent(double spent) {
    return withSpent(spent);
  }

  @Override
  public LeftToSpendModelBuilder income(double income) {
    return withIncome(income);
  }

  @Override
  public LeftToSpendModelBuilder dailySpendingEntries(List<? extends Entry> dailySpendingEntries) {
    return withDailySpendingEntries(dailySpendingEntries);
  }

  @Override
  public LeftToSpendModelBuilder dailyAveragesEntries(List<? extends Entry> dailyAveragesEntries) {
    return withDailyAveragesEntries(dailyAveragesEntries);
  }

  @Override
  public LeftToSpendModelBuilder max(double max) {
    return withMax(max);
  }

  @Override
  public LeftToSpendModelBuilder clickable(boolean clickable) {
    return withClickable(clickable);
  }

  @Override
  public LeftToSpendModelBuilder listener(com.dalsavo.ui.feed.lts.model.LeftToSpendModel.HistoryListener listener) {
    return withListener(listener);
  }

  @Override
  public void addTo(EpoxyController parent) {
    // The superclass adds the model first, and only then is the debug validation state recorded.
    super.addTo(parent);
    addWithDebugValidation(parent);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FrameLayout object, int position) {
    // Compares the model's current state with the state saved by addTo and reports this message if
    // they differ, so no setter may run between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FrameLayout object, int position) {
    if (boundListener != null) {
      // The listener runs before the second check, so a listener that changes the model makes that
      // check fail.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FrameLayout object) {
    // The superclass unbind runs first and the listener is told afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each setter calls onMutation() before it changes state and then returns this. Keep that order
   * in any setter added here.
   */
  public LeftToSpendModel_ withHasOverSpent(boolean hasOverSpent) {
    this.onMutation();
    super.setHasOverSpent(hasOverSpent);
    return this;
  }

  public LeftToSpendModel_ withMonthTitle(String monthTitle) {
    this.onMutation();
    // Unlike most setters here, this one and the two list setters assign the field directly
    // instead of calling a superclass setter.
    this.monthTitle = monthTitle;
    return this;
  }

  public LeftToSpendModel_ withLeftOver(double leftOver) {
    this.onMutation();
    super.setLeftOver(leftOver);
    return this;
  }

  public LeftToSpendModel_ withIncome(double income) {
    this.onMutation();
    super.setIncome(income);
    return this;
  }

  public LeftToSpendModel_ withDailySpendingEntries(
      List<? extends Entry> dailySpendingEntries) {
    this.onMutation();
    // The list is stored by reference, so changing its contents later also changes equals and
    // hashCode, and a bind check would then report a change.
    this.dailySpendingEntries = dailySpendingEntries;
    return this;
  }

  public LeftToSpendModel_ withDailyAveragesEntries(
      List<? extends Entry> dailyAveragesEntries) {
    this.onMutation();
    this.dailyAveragesEntries = dailyAveragesEntries;
    return this;
  }

  public LeftToSpendModel_ withSpent(double spent) {
    this.onMutation();
    super.setSpent(spent);
    return this;
  }

  public LeftToSpendModel_ withMax(double max) {
    this.onMutation();
    super.setMax(max);
    return this;
  }

  public LeftToSpendModel_ withClickable(boolean clickable) {
    this.onMutation();
    super.setClickable(clickable);
    return this;
  }

  public LeftToSpendModel_ withListener(
      LeftToSpendModel.HistoryListener listener) {
    this.onMutation();
    super.setListener(listener);
    return this;
  }

  public LeftToSpendModel_ withId(long id) {
    // The id, layout and show helpers skip onMutation here and leave any such handling to the
    // superclass.
    super.id(id);
    return this;
  }

  public LeftToSpendModel_ withId(Number... ids) {
    super.id(ids);
    return this;
  }

  public LeftToSpendModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public LeftToSpendModel_ withLayout(int layout) {
    super.layout(layout);
    return this;
  }

  public LeftToSpendModel_ withHide() {
    super.hide();
    return this;
  }

  public LeftToSpendModel_ withShow(boolean visible) {
    super.show(visible);
    return this;
  }

  public LeftToSpendModel_ withShow() {
    super.show();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_lts;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A null or foreign argument returns false here, since instanceof is false for null.
    if (!(o instanceof LeftToSpendModel_)) return false;
    if (!super.equals(o)) return false;
    LeftToSpendModel_ that = (LeftToSpendModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (getHasOverSpent() != that.getHasOverSpent()) return false;
    if (monthTitle != null ? !monthTitle.equals(that.monthTitle) : that.monthTitle != null) return false;
    // Double.compare rather than ==: for example 0.0 and -0.0 differ here and NaN equals NaN,
    // which matches the doubleToLongBits values hashCode uses.
    if (Double.compare(that.getLeftOver(), getLeftOver()) != 0) return false;
    if (Double.compare(that.getSpent(), getSpent()) != 0) return false;
    if (dailySpendingEntries != null ? !dailySpendingEntries.equals(that.dailySpendingEntries) : that.dailySpendingEntries != null) return false;
    if (dailyAveragesEntries != null ? !dailyAveragesEntries.equals(that.dailyAveragesEntries) : that.dailyAveragesEntries != null) return false;
    if (Double.compare(that.getMax(), getMax()) != 0) return false;
    if (Double.compare(that.getIncome(), getIncome()) != 0) return false;
    if (getClickable() != that.getClickable()) return false;
    // The history listener, unlike the bound and unbound ones, is compared with its own equals.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
    return isSticky() == that.isSticky();
  }

  @Override
  public int hashCode() {
    // Folds in the same properties equals checks, multiplying by 31 at each step, so equal models
    // give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (getHasOverSpent() ? 1 : 0);
    result = 31 * result + (monthTitle != null ? monthTitle.hashCode() : 0);
    long temp;
    temp = Double.doubleToLongBits(getLeftOver());
    // Folds the 64 bits into 32 by XORing the high and low halves; for 1.0 the bits
    // 0x3FF0000000000000 become 0x3FF00000.
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(getSpent());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    result = 31 * result + (dailySpendingEntries != null ? dailySpendingEntries.hashCode() : 0);
    result = 31 * result + (dailyAveragesEntries != null ? dailyAveragesEntries.hashCode() : 0);
    temp = Double.doubleToLongBits(getMax());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(getIncome());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    result = 31 * result + (getClickable() ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the model's own properties, then appends the superclass text after the closing brace.
    return "LeftToSpendModel_{"
        + "hasOverSpent=" + getHasOverSpent()
        + ", monthTitle=" + monthTitle
        + ", leftOver=" + getLeftOver()
        + ", spent=" + getSpent()
        + ", dailySpendingEntries=" + dailySpendingEntries
        + ", dailyAveragesEntries=" + dailyAveragesEntries
        + ", max=" + getMax()
        + ", income=" + getIncome()
        + ", clickable=" + getClickable()
        + ", listener=" + getListener()
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }
}
