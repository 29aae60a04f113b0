package com.dalsavo.ui.feed.savings.widgets;

import android.view.View;

import com.dalsavo.android.prod.R;

/**
 * Row for one transfer. Equality covers superclass state, rowUiModel, listener, and only whether
 * the bound and unbound listeners are set.
 */
public class TransferRowModel2
        extends TransferRowModel
        implements com.airbnb.epoxy.GeneratedModel<View>, TransferRowModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<TransferRowModel2, View> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<TransferRowModel2, View> unboundListener;

  /**
   * These overrides forward to the named setters, so both entry points run the same code.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel layout(int i) {
    return setLayout(i);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    return setId2(id);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence charSequence) {
    return setId2(charSequence);
  }


  @Override
  public com.airbnb.epoxy.EpoxyModel id(Number... numbers) {
    return setId2(numbers);
  }



  /**
   * onMutation() runs before the field is written, as in every setter here. New fields should keep that
   * order.
   */
  public TransferRowModel2 setListener2(RowActionListener rowActionListener) {
    onMutation();
    this.listener = rowActionListener;
    return this;
  }

  public TransferRowModel2 setRowUiModel2(TransferRowUiModel transferRowUiModel) {
    onMutation();
    this.rowUiModel = transferRowUiModel;
    return this;
  }

  @Override
  public TransferRowModelBuilder listener(RowActionListener rowActionListener) {
    return setListener2(rowActionListener);
  }

  @Override
  public TransferRowModelBuilder rowUiModel(TransferRowUiModel transferRowUiModel) {
    return setRowUiModel2(transferRowUiModel);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, View view, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public void handlePostBind(View view, int i) {
    // The field is read once into a local, so the null check and the call see the same listener.
    com.airbnb.epoxy.OnModelBoundListener<TransferRowModel2, View> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, view, i);
    }
    // The bound listener runs before this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_view_transfer_row;
  }

  public TransferRowModel2 setId2(long id) {
    super.id(id);
    return this;
  }

  public TransferRowModel2 setId2(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public TransferRowModel2 setId2(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public TransferRowModelBuilder setId(CharSequence charSequence) {
    return setId2(charSequence);
  }

  public TransferRowModel2 setLayout(int i) {
    super.layout(i);
    return this;
  }

  public TransferRowModel2 show() {
    super.show();
    return this;
  }

  public TransferRowModel2 show(boolean visible) {
    super.show(visible);
    return this;
  }

  public TransferRowModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
    com.airbnb.epoxy.OnModelUnboundListener<TransferRowModel2, View> listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TransferRowModel2)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    TransferRowModel2 transferRowModel2 = (TransferRowModel2) obj;
    // The bound and unbound listeners count only by presence, unlike the row listener below.
    if ((this.boundListener == null) != (transferRowModel2.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (transferRowModel2.unboundListener == null)) {
      return false;
    }
    // Two null rowUiModels match. Otherwise the values are compared with rowUiModel's own equals.
    if (this.rowUiModel == null ? transferRowModel2.rowUiModel != null
        : !this.rowUiModel.equals(transferRowModel2.rowUiModel)) {
      return false;
    }
    // The row listener is compared with its own equals, so its equality rules decide whether two
    // rows match.
    if (this.listener != null) {
      if (!this.listener.equals(transferRowModel2.listener)) {
        return false;
      }
    } else if (transferRowModel2.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash mirrors equals. With no listeners and null rowUiModel and listener, it is
    // super.hashCode() * 923521, which is 31 to the fourth.
    return ((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.rowUiModel != null ? this.rowUiModel.hashCode() : 0)) * 31 + (this.listener != null ? this.listener.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The label reads "TransferRowModel_", not this class's name.
    return "TransferRowModel_{rowUiModel=" + this.rowUiModel + ", listener=" + this.listener + "}" + super.toString();
  }
}
