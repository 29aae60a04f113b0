/*
 * Epoxy row model for one category. Chained setters store a Category, a selected flag and a
 * TransactionDetailView.Listener, each after onMutation. addTo records the model's state, and the
 * pre- and post-bind hooks check that this state has not changed. equals and hashCode decide when
 * Epoxy's diff treats two rows as the same.
 */
package com.dalsavo.ui.common.rows;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.Category;
import com.dalsavo.ui.transactions.TransactionDetailView;

/**
 * A Epoxy model which shows a category row.
 */

public class CategoryRowModel extends CategoryRow
        implements GeneratedModel<View>, CategoryRowModelBuilder {
  /**
   * Called after each bind and before the post-bind validation; equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<CategoryRowModel, View> boundListener;

  private OnModelUnboundListener<CategoryRowModel, View> unboundListener;

  @Override
  public CategoryRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Routes the builder interface's ids call to id(Number...), so both paths set the id the same
   * way.
   */
  @Override
  public CategoryRowModelBuilder ids(Number... ids) {
    return id(ids);
  }

  @Override
  public CategoryRowModel category(Category category) {
    // onMutation runs before the write, so Epoxy can reject a change to a model that is already
    // added to a controller before the change takes effect.
    onMutation();
    this.category = category;
    return this;
  }

  @Override
  public CategoryRowModel selected(boolean selected) {
    onMutation();
    // "selected" has no field of its own: it is stored as the showGradient flag, which equals,
    // hashCode and toString read back.
    this.setShowGradient(selected);
    return this;
  }

  @Override
  public CategoryRowModel listener(TransactionDetailView.Listener listener) {
    onMutation();
    this.setListener(listener);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // After the superclass has added the model, its current state is recorded so handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    if (boundListener != null) {
      // The listener runs before the validation below, so a listener that changes the model is
      // reported as a change made during bind.
      boundListener.onModelBound(this, object, position);
    }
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
  public CategoryRowModel id(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public CategoryRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryRowModel show() {
    super.show();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CategoryRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryRowModel that = (CategoryRowModel) o;
    // Listeners count only by whether they are set. Category and listener are compared with
    // equals, so swapping one bound listener for another still leaves two models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (getShowGradient() != that.getShowGradient()) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's hash, in the same fields as equals.
    // With super hash 1 and only boundListener set, the first two steps give 31*1+1 = 32, then
    // 31*32+0 = 992.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (getShowGradient() ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryRowModel_{"
        + "category=" + category
        + ", selected=" + getShowGradient()
        + ", listener=" + getListener()
        + ", sticky=" + isSticky()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.view_category_row;
  }
}
