package com.dalsavo.ui.feed.lts.model;

import android.widget.FrameLayout;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Epoxy model for the left-to-spend item, with bind listeners and change validation.
 */


public class LeftToSpendModel2
    extends LeftToSpendModel
    implements r<FrameLayout>, LeftToSpendModelBuilder {
  /**
   * Nothing in this class assigns these listeners, and equals and hashCode only check whether each
   * is set.
   */
  private z<LeftToSpendModel2, FrameLayout> boundListener;
  private aa<LeftToSpendModel2, FrameLayout> unboundListener;

  /**
   * These a overloads forward to the with and setSticky methods below, which call the superclass
   * and return this for chaining.
   */
  @Override
  public o a(int layout) {
    return withInt(layout);
  }

  @Override
  public o a(long layout) {
    return withLong(layout);
  }

  @Override
  public o a(CharSequence text) {
    return withText(text);
  }

  @Override
  public o a(boolean primary) {
    return setSticky(primary);
  }

  @Override
  public o a(Number[] spanSizeOverrideCallback) {
    return withNumbers(spanSizeOverrideCallback);
  }

  @Override
  public LeftToSpendModelBuilder hasOverSpent(boolean hasOverSpent) {
    return setHasOverSpent2(hasOverSpent);
  }

  @Override
  public LeftToSpendModelBuilder monthTitle(String monthTitle) {
    return setMonthTitle2(monthTitle);
  }

  @Override
  public LeftToSpendModelBuilder monthTitleText(CharSequence monthTitle) {
    return withText(monthTitle);
  }

  @Override
  public LeftToSpendModelBuilder leftOver(double leftOver) {
    return setLeftOver2(leftOver);
  }

  @Override
  public LeftToSpendModelBuilder spent(double spent) {
    return setSpent3(spent);
  }

  @Override
  public LeftToSpendModelBuilder income(double income) {
    return setIncome3(income);
  }

  @Override
  public LeftToSpendModelBuilder dailySpendingEntries(List<? extends Entry> dailySpendingEntries) {
    return setDailySpendingEntries2(dailySpendingEntries);
  }

  @Override
  public LeftToSpendModelBuilder dailyAveragesEntries(List<? extends Entry> dailyAveragesEntries) {
    return setDailyAveragesEntries2(dailyAveragesEntries);
  }

  @Override
  public LeftToSpendModelBuilder max(double max) {
    return setMax2(max);
  }

  @Override
  public LeftToSpendModelBuilder clickable(boolean clickable) {
    return setClickable2(clickable);
  }

  @Override
  public LeftToSpendModelBuilder listener(com.dalsavo.ui.feed.lts.model.LeftToSpendModel.HistoryListener listener) {
    return setListener3(listener);
  }

  @Override
  public o h() {
    return withSpanSize();
  }

  @Override
  public o i() {
    return withFullSpan();
  }

  @Override
  public void a(j parent) {
    // The superclass handles the parent first, and only then does b run with the same parent.
    super.a(parent);
    b(parent);
  }

  @Override
  public void a(q holder, FrameLayout object, int position) {
    // Only the message and position are passed on; the holder and view are not used here.
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(FrameLayout object, int position) {
    // The bound listener runs first, so the call with the bind-time message comes after anything
    // the listener did to the model.
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(FrameLayout object) {
    // The superclass unbind finishes before the unbound listener is told about the view.
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  /**
   * Each setter calls g() before it changes state and then returns this. Keep that order in any
   * setter added here.
   */
  public LeftToSpendModel2 setHasOverSpent2(boolean hasOverSpent) {
    this.g();;
    super.setHasOverSpent(hasOverSpent);
    return this;
  }

  /**
   * The title here and the two entry lists below are written straight to the fields, not through a
   * superclass setter.
   */
  public LeftToSpendModel2 setMonthTitle2(String monthTitle) {
    this.g();;
    this.monthTitle = monthTitle;
    return this;
  }

  public LeftToSpendModel2 setLeftOver2(double leftOver) {
    this.g();;
    super.setLeftOver(leftOver);
    return this;
  }

  public LeftToSpendModel2 setIncome3(double income) {
    this.g();;
    super.setIncome(income);
    return this;
  }

  public LeftToSpendModel2 setDailySpendingEntries2(
      List<? extends Entry> dailySpendingEntries) {
    this.g();;
    this.dailySpendingEntries = dailySpendingEntries;
    return this;
  }

  public LeftToSpendModel2 setDailyAveragesEntries2(
      List<? extends Entry> dailyAveragesEntries) {
    this.g();;
    this.dailyAveragesEntries = dailyAveragesEntries;
    return this;
  }

  public LeftToSpendModel2 setSpent3(double spent) {
    this.g();;
    super.setSpent(spent);
    return this;
  }

  public LeftToSpendModel2 setMax2(double max) {
    this.g();;
    super.setMax(max);
    return this;
  }

  public LeftToSpendModel2 setClickable2(boolean clickable) {
    this.g();;
    super.setClickable(clickable);
    return this;
  }

  public LeftToSpendModel2 setListener3(
      LeftToSpendModel.HistoryListener listener) {
    this.g();;
    super.setListener(listener);
    return this;
  }

  public LeftToSpendModel2 withLong(long layout) {
    super.a(layout);
    return this;
  }

  public LeftToSpendModel2 withNumbers(Number... spanSizeOverrideCallback) {
    super.a(spanSizeOverrideCallback);
    return this;
  }

  public LeftToSpendModel2 withText(CharSequence text) {
    super.a(text);
    return this;
  }

  public LeftToSpendModel2 withInt(int layout) {
    super.a(layout);
    return this;
  }

  public LeftToSpendModel2 withSpanSize() {
    super.h();
    return this;
  }

  public LeftToSpendModel2 setSticky(boolean primary) {
    super.a(primary);
    return this;
  }

  public LeftToSpendModel2 withFullSpan() {
    super.i();
    return this;
  }

  @Override
  protected int d() {
    // The layout resource this model inflates.
    return R.layout.item_lts;
  }

  @Override
  public boolean equals(Object o) {
    // Beyond super.equals, this compares listener presence and the shown values. Doubles go
    // through Double.compare, so NaN equals NaN and 0.0 does not equal -0.0.
    if (o == this) return true;
    if (!(o instanceof LeftToSpendModel2)) return false;
    if (!super.equals(o)) return false;
    LeftToSpendModel2 that = (LeftToSpendModel2) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (isCurrentMonth() != that.isCurrentMonth()) return false;
    if (monthTitle != null ? !monthTitle.equals(that.monthTitle) : that.monthTitle != null) return false;
    if (Double.compare(that.getSpent(), getSpent()) != 0) return false;
    if (Double.compare(that.getIncome(), getIncome()) != 0) return false;
    if (dailySpendingEntries != null ? !dailySpendingEntries.equals(that.dailySpendingEntries) : that.dailySpendingEntries != null) return false;
    if (dailyAveragesEntries != null ? !dailyAveragesEntries.equals(that.dailyAveragesEntries) : that.dailyAveragesEntries != null) return false;
    if (Double.compare(that.getLeftToSpend(), getLeftToSpend()) != 0) return false;
    if (Double.compare(that.getDailyAverage(), getDailyAverage()) != 0) return false;
    if (isOverspent() != that.isOverspent()) return false;
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) return false;
    return isSticky() == that.isSticky();
  }

  @Override
  public int hashCode() {
    // This must use the same fields as equals. Each double folds doubleToLongBits by XORing its
    // high and low halves. For example, 1.0 has bits 0x3FF0000000000000 and hashes to 0x3FF00000.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (isCurrentMonth() ? 1 : 0);
    result = 31 * result + (monthTitle != null ? monthTitle.hashCode() : 0);
    // temp is reused for each double field in turn.
    long temp;
    temp = Double.doubleToLongBits(getSpent());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(getIncome());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    result = 31 * result + (dailySpendingEntries != null ? dailySpendingEntries.hashCode() : 0);
    result = 31 * result + (dailyAveragesEntries != null ? dailyAveragesEntries.hashCode() : 0);
    temp = Double.doubleToLongBits(getLeftToSpend());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(getDailyAverage());
    result = 31 * result + (int)(temp ^ (temp >>> 32));
    result = 31 * result + (isOverspent() ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LeftToSpendModel_{"
        + "hasOverSpent=" + isCurrentMonth()
        + ", monthTitle=" + monthTitle
        + ", leftOver=" + getSpent()
        + ", spent=" + getIncome()
        + ", dailySpendingEntries=" + dailySpendingEntries
        + ", dailyAveragesEntries=" + dailyAveragesEntries
        + ", max=" + getLeftToSpend()
        + ", income=" + getDailyAverage()
        + ", clickable=" + isOverspent()
        + ", listener=" + getListener()
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }
}
