package com.dalsavo.ui.categorySpending;

import android.view.View;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Row model for a category summary. The builder-interface methods delegate to the concrete setters
 * below, which return this class.
 */
public class CategorySummaryRowModel extends CategorySpendingRow implements r<View>, CategorySummaryRowModelBuilder {
  private z<CategorySummaryRowModel, View> boundListener;
  private aa<CategorySummaryRowModel, View> visibilityListener;

  @Override
  public o a(int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public o a(long duration) {
    return id(duration);
  }

  @Override
  public o a(CharSequence durationString) {
    return id(durationString);
  }

  @Override
  public o a(boolean fully) {
    return show(fully);
  }

  @Override
  public o a(Number[] durations) {
    return id(durations);
  }

    @Override
    public CategorySummaryRowModelBuilder transactionCategory(String transactionCategory) {
        return withTransactionCategory(transactionCategory);
    }

    @Override
    public CategorySummaryRowModelBuilder totalPercent(double totalPercent) {
        // totalPercent2 and totalAmount2 need their own names, since a method that differs from
        // the interface one only in return type cannot be declared.
        return totalPercent2(totalPercent);
    }

    @Override
    public CategorySummaryRowModelBuilder withKey(CharSequence key) {
        return id(key);
    }

    @Override
    public CategorySummaryRowModelBuilder withSticky(boolean sticky) {
        return sticky(sticky);
    }

    @Override
    public CategorySummaryRowModelBuilder totalAmount(double totalAmount) {
        return totalAmount2(totalAmount);
    }

    @Override
  public o h() {
    return sticky();
  }

  @Override
  public o i() {
    return unsticky();
  }

  @Override
  public void a(j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(q holder, View object, int position) {
    a(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(View object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(View view) {
    super.b(view);
    if (visibilityListener != null) {
      visibilityListener.a(this, view);
    }
  }


    public CategorySummaryRowModel totalAmount2(double totalAmount) {
        // Every setter calls g() before writing its field. New setters should keep that order.
        g();
        super.setTotalAmount(totalAmount);
        return this;
    }

    public CategorySummaryRowModel sticky(boolean s) {
        g();
        super.setSticky(s);
        return this;
    }

    public CategorySummaryRowModel id(long id) {
    super.a(id);
    return this;
  }

  public CategorySummaryRowModel id(Number... ids) {
    super.a(ids);
    return this;
  }

  public CategorySummaryRowModel id(CharSequence key) {
    super.a(key);
    return this;
  }

  public CategorySummaryRowModel layout(int viewType) {
    super.a(viewType);
    return this;
  }

  public CategorySummaryRowModel sticky() {
    super.h();
    return this;
  }

  public CategorySummaryRowModel show(boolean isUnique) {
    super.a(isUnique);
    return this;
  }

  public CategorySummaryRowModel unsticky() {
    super.i();
    return this;
  }

  public CategorySummaryRowModel totalPercent2(double totalPercent) {
      g();
      super.setTotalPercent(totalPercent);
      return this;
  }

    public CategorySummaryRowModel withTransactionCategory(String transactionCategory) {
        g();
        // The category is written to the field directly, while amount, percent and sticky go
        // through superclass setters.
        this.transactionCategory = transactionCategory;
        return this;
    }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategorySummaryRowModel)) return false;
    if (!super.equals(o)) return false;
      CategorySummaryRowModel that = (CategorySummaryRowModel) o;
    // Listeners count only by presence, so swapping one listener for another keeps two models
    // equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
    // doubleToLongBits in hashCode.
    if (Double.compare(that.getTotalPercent(), getTotalPercent()) != 0) return false;
      if (transactionCategory != null ? !transactionCategory.equals(that.transactionCategory) : that.transactionCategory != null)
          return false;
    if (Double.compare(that.getTotalAmount(), getTotalAmount()) != 0) return false;
    if (isSticky() != that.isSticky()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(getTotalPercent());
    // Folds the 64-bit pattern into an int. For 1.0 the bits 0x3FF0000000000000 fold to
    // 0x3FF00000.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
      result = 31 * result + (transactionCategory != null ? transactionCategory.hashCode() : 0);
    temp = Double.doubleToLongBits(getTotalAmount());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategorySummaryRowModel_{"
        + "totalPercent="
        + getTotalPercent()
        + ", transactionCategory="
        + transactionCategory
        + ", totalAmount="
        + getTotalAmount()
        + ", sticky="
        + isSticky()
        + "}"
        + super.toString();
  }

  @Override
  protected int d() {
    return R.layout.view_category_header;
  }
}
