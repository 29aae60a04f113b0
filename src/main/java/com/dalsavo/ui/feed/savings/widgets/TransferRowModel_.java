/*
 * Epoxy model for one transfer row that adds a TransferRowUiModel for display and a
 * RowActionListener on top of TransferRowModel. Setters call onMutation before writing, so once
 * addTo has registered the model and armed debug validation, Epoxy rejects a later change. Epoxy
 * calls handlePreBind before binding and handlePostBind after, and both re-check the state
 * captured at add time. equals and hashCode include rowUiModel and listener, but only whether the
 * bound and unbound callbacks are present, so the first two fields decide when a row counts as
 * changed.
 */
package com.dalsavo.ui.feed.savings.widgets;

import android.view.View;

import com.dalsavo.android.prod.R;

public class TransferRowModel_
        extends TransferRowModel
        implements com.airbnb.epoxy.GeneratedModel<View>, TransferRowModelBuilder {
  /**
   * Bound and unbound callbacks; only their presence takes part in equality and hashing.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TransferRowModel_, View> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<TransferRowModel_, View> unboundListener;

  @Override
  public com.airbnb.epoxy.EpoxyModel layout(int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    return withId(id);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence charSequence) {
    return withId(charSequence);
  }


  @Override
  public com.airbnb.epoxy.EpoxyModel id(Number... numbers) {
    return withId(numbers);
  }



  /**
   * onMutation() runs before the field is written, as in every setter here. New fields should keep that
   * order.
   */
  public TransferRowModel_ withListener(RowActionListener rowActionListener) {
    onMutation();
    this.listener = rowActionListener;
    return this;
  }

  /**
   * This keeps the same mutate-then-write order as withListener, so the change check sees the
   * state before the new row data is written.
   */
  public TransferRowModel_ withRowUiModel(TransferRowUiModel transferRowUiModel) {
    onMutation();
    this.rowUiModel = transferRowUiModel;
    return this;
  }

  /**
   * The builder-interface methods delegate to the with-methods, so onMutation runs on every path.
   */
  @Override
  public TransferRowModelBuilder listener(RowActionListener rowActionListener) {
    return withListener(rowActionListener);
  }

  @Override
  public TransferRowModelBuilder rowUiModel(TransferRowUiModel transferRowUiModel) {
    return withRowUiModel(transferRowUiModel);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the saved state reflects the fully added model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View view, int position) {
    com.airbnb.epoxy.OnModelBoundListener<TransferRowModel_, View> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
    // Validation runs after the bound listener, so a listener that edits rowUiModel or listener
    // during bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Fallback layout used when neither setLayout nor layout has chosen one.
    return R.layout.recycler_view_transfer_row;
  }

  public TransferRowModel_ withId(long id) {
    super.id(id);
    return this;
  }

  public TransferRowModel_ withId(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public TransferRowModel_ withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public TransferRowModelBuilder setId(CharSequence charSequence) {
    return withId(charSequence);
  }

  public TransferRowModel_ setLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public TransferRowModel_ show() {
    super.show();
    return this;
  }

  public TransferRowModel_ show(boolean visible) {
    super.show(visible);
    return this;
  }

  public TransferRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
    // super.unbind runs first, then the unbound listener is called through a local copy of the
    // field.
    com.airbnb.epoxy.OnModelUnboundListener<TransferRowModel_, View> listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TransferRowModel_)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    TransferRowModel_ that = (TransferRowModel_) obj;
    // Presence only: two non-null callbacks match whatever their identity.
    if ((this.boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Null-safe: two null rowUiModels match, and otherwise rowUiModel's equals decides.
    if (this.rowUiModel == null ? that.rowUiModel != null
        : !this.rowUiModel.equals(that.rowUiModel)) {
      return false;
    }
    // The listener is compared with its own equals, so unless RowActionListener implementations
    // override it, distinct listener objects make the models unequal.
    if (this.listener != null) {
      if (!this.listener.equals(that.listener)) {
        return false;
      }
    } else if (that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with every field null or absent, the value is super.hashCode() times 923521, which
    // is 31 to the fourth power. A non-null rowUiModel adds its hash times 31.
    return ((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.rowUiModel != null ? this.rowUiModel.hashCode() : 0)) * 31 + (this.listener != null ? this.listener.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TransferRowModel_{rowUiModel=" + this.rowUiModel + ", listener=" + this.listener + "}" + super.toString();
  }
}
