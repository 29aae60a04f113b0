/*
 * Epoxy model for a category summary row over CategorySpendingRow, also usable through the
 * CategorySummaryRowModelBuilder interface. Each builder method forwards to a concrete setter such
 * as withTotalAmount or sticky. Because those setters call onMutation, debug validation can reject
 * a change made after the model was added. equals and hashCode cover the same fields, which that
 * validation depends on, and the bind hooks run the bound listener and the same checks as the tile
 * model.
 */
package com.dalsavo.ui.categorySpending;

import android.view.View;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

public class CategorySummaryRowModel extends CategorySpendingRow implements GeneratedModel<View>, CategorySummaryRowModelBuilder {
  private OnModelBoundListener<CategorySummaryRowModel, View> boundListener;
  private OnModelUnboundListener<CategorySummaryRowModel, View> unboundListener;

    @Override
    public CategorySummaryRowModelBuilder transactionCategory(String transactionCategory) {
        // Returns the concrete model typed as the builder, so chains through the interface keep
        // working.
        return withTransactionCategory(transactionCategory);
    }

    @Override
    public CategorySummaryRowModelBuilder totalPercent(double totalPercent) {
        // withTotalPercent and withTotalAmount need their own names, since a method that differs from
        // the interface one only in return type cannot be declared.
        return withTotalPercent(totalPercent);
    }

    @Override
    public CategorySummaryRowModelBuilder withKey(CharSequence key) {
        // The key goes to the CharSequence id overload and becomes the Epoxy model id, so two rows
        // built with the same key get the same id.
        return id(key);
    }

    @Override
    public CategorySummaryRowModelBuilder withSticky(boolean sticky) {
        // Forwards to sticky, which goes through onMutation before setSticky.
        return sticky(sticky);
    }

    @Override
    public CategorySummaryRowModelBuilder totalAmount(double totalAmount) {
        return withTotalAmount(totalAmount);
    }

    @Override
  public EpoxyModel hide() {
    return withHide();
  }

  @Override
  public EpoxyModel show() {
    return withShow();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the state that handlePreBind and handlePostBind later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    // The listener runs before the second check, so changing the model inside it fails that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View view) {
    // The superclass unbind runs first, then the listener is notified with the same view.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
  }

    public CategorySummaryRowModel withTotalAmount(double totalAmount) {
        // Every setter calls onMutation() before writing its field. New setters should keep that order.
        onMutation();
        super.setTotalAmount(totalAmount);
        return this;
    }

    public CategorySummaryRowModel sticky(boolean s) {
        onMutation();
        super.setSticky(s);
        return this;
    }

    /**
     * The id, layout and visibility overloads return this type so chaining continues with this
     * class's setters.
     */
    public CategorySummaryRowModel id(long id) {
    super.id(id);
    return this;
  }

  public CategorySummaryRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public CategorySummaryRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public CategorySummaryRowModel layout(int viewType) {
    super.layout(viewType);
    return this;
  }

  /**
   * The hide() and show() overrides above call this and withShow.
   */
  public CategorySummaryRowModel withHide() {
    super.hide();
    return this;
  }

  public CategorySummaryRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  public CategorySummaryRowModel withShow() {
    super.show();
    return this;
  }

  /**
   * No range check is done here; the value goes straight to setTotalPercent.
   */
  public CategorySummaryRowModel withTotalPercent(double totalPercent) {
      onMutation();
      super.setTotalPercent(totalPercent);
      return this;
  }

    public CategorySummaryRowModel withTransactionCategory(String transactionCategory) {
        onMutation();
        // Unlike the numeric setters, this writes the inherited field directly rather than through
        // a superclass setter.
        this.transactionCategory = transactionCategory;
        return this;
    }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategorySummaryRowModel)) return false;
    if (!super.equals(o)) return false;
      CategorySummaryRowModel that = (CategorySummaryRowModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    // Double.compare is used instead of == so NaN equals NaN and 0.0 differs from -0.0, matching
    // the doubleToLongBits hashing below.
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
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // Each double is folded into an int by XORing the high and low 32 bits of its bit pattern.
    // Example: 0.0 has all-zero bits, so after the multiply by 31 it adds 0.
    long temp;
    temp = Double.doubleToLongBits(getTotalPercent());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
      result = 31 * result + (transactionCategory != null ? transactionCategory.hashCode() : 0);
    temp = Double.doubleToLongBits(getTotalAmount());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row's fields, then the superclass description.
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
  protected int getDefaultLayout() {
    // Used by Epoxy when no layout(int) has been set.
    return R.layout.view_category_header;
  }
}
