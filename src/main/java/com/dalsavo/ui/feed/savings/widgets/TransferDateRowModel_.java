/*
 * Epoxy model for a transfer date row that adds a time string on top of DateTitleModel. Every
 * setter calls onMutation before writing, so Epoxy can reject changes made after the model is
 * added to a controller. addTo registers the model and then arms that debug check. Epoxy calls
 * handlePreBind before binding and handlePostBind after, and both re-check that the model still
 * matches its state when it was added. equals and hashCode cover time and only whether each
 * listener is set, and Epoxy uses them to tell whether a row changed.
 */
package com.dalsavo.ui.feed.savings.widgets;

import android.view.View;

import com.dalsavo.android.prod.R;

public class TransferDateRowModel_
        extends DateTitleModel
        implements com.airbnb.epoxy.GeneratedModel<View>, TransferDateRowModelBuilder {
  /**
   * Optional bind and unbind callbacks; equality looks only at whether each one is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TransferDateRowModel_, View> boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<TransferDateRowModel_, View> unboundListener;

  /**
   * The layout and id overrides forward to the typed helpers below, so calls through the
   * EpoxyModel API and the fluent API end in the same super call.
   */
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
  public TransferDateRowModel_ withTime(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  @Override
  public TransferDateRowModelBuilder time(String time) {
    return withTime(time);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // This must follow super.addTo because it records the model's state at add time, and the bind
    // hooks later compare against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View view, int position) {
    com.airbnb.epoxy.OnModelBoundListener<TransferDateRowModel_, View> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
    // The check runs after the listener, so a listener that mutates the model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through setLayout or layout.
    return R.layout.recycler_view_transfer_date_row;
  }

  public TransferDateRowModel_ withId(long id) {
    super.id(id);
    return this;
  }

  public TransferDateRowModel_ withId(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public TransferDateRowModel_ withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public TransferDateRowModelBuilder setId(CharSequence charSequence) {
    return withId(charSequence);
  }

  public TransferDateRowModel_ setLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public TransferDateRowModel_ show() {
    super.show();
    return this;
  }

  public TransferDateRowModel_ show(boolean visible) {
    super.show(visible);
    return this;
  }

  public TransferDateRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
    // super.unbind runs first. The field is then read once into a local, so the null check and the
    // call see the same listener.
    com.airbnb.epoxy.OnModelUnboundListener<TransferDateRowModel_, View> listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TransferDateRowModel_)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    TransferDateRowModel_ transferDateRowModel = (TransferDateRowModel_) obj;
    // Listeners are compared by presence only, so two models that hold different listeners are
    // still equal.
    if ((this.boundListener == null) != (transferDateRowModel.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (transferDateRowModel.unboundListener == null)) {
      return false;
    }
    // Null-safe comparison: two null times are equal, and null against non-null is not.
    if (this.time != null) {
      if (!this.time.equals(transferDateRowModel.time)) {
        return false;
      }
    } else if (transferDateRowModel.time != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with both listeners and time null, the result is super.hashCode() times 29791,
    // which is 31 cubed.
    return ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31)
        + (this.unboundListener != null ? 1 : 0)) * 31
        + (this.time != null ? this.time.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TransferDateRowModel_{time=" + this.time + "}" + super.toString();
  }
}
