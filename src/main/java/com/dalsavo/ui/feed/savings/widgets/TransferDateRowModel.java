package com.dalsavo.ui.feed.savings.widgets;

import android.view.View;

import com.dalsavo.android.prod.R;

/**
 * Row for one transfer date. Equality covers superclass state, time, and only whether each
 * listener is set.
 */
public class TransferDateRowModel
        extends DateTitleModel
        implements com.airbnb.epoxy.r<View>, TransferDateRowModelBuilder {
  private com.airbnb.epoxy.z<TransferDateRowModel, View> boundListener;
  private com.airbnb.epoxy.aa<TransferDateRowModel, View> unboundListener;

  /**
   * These overrides forward to the named setters, so both entry points run the same code.
   */
  @Override
  public com.airbnb.epoxy.o a(int i) {
    return setLayout(i);
  }

  @Override
  public com.airbnb.epoxy.o a(long id) {
    return setId2(id);
  }

  @Override
  public com.airbnb.epoxy.o a(CharSequence charSequence) {
    return setId2(charSequence);
  }

  @Override
  public com.airbnb.epoxy.o a(boolean visible) {
    return show(visible);
  }

  @Override
  public com.airbnb.epoxy.o a(Number[] numbers) {
    return setId2(numbers);
  }

  @Override
  public com.airbnb.epoxy.o h() {
    return show();
  }

  @Override
  public com.airbnb.epoxy.o i() {
    return hide();
  }

  /**
   * g() runs before the field is written, as in every setter here. New fields should keep that
   * order.
   */
  public TransferDateRowModel setTime2(String str) {
    g();
    this.time = str;
    return this;
  }

  @Override
  public TransferDateRowModelBuilder setTime(String time) {
    return setTime2(time);
  }

  @Override
  public void a(com.airbnb.epoxy.j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(com.airbnb.epoxy.q holder, View view, int i) {
    a("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public void a(View view, int i) {
    // The field is read once into a local, so the null check and the call see the same listener.
    com.airbnb.epoxy.z<TransferDateRowModel, View> listener = this.boundListener;
    if (listener != null) {
      listener.a(this, view, i);
    }
    // The bound listener runs before this check.
    a("The model was changed during the bind call.", i);
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_transfer_date_row;
  }

  public TransferDateRowModel setId2(long id) {
    super.a(id);
    return this;
  }

  public TransferDateRowModel setId2(Number... numbers) {
    super.a(numbers);
    return this;
  }

  public TransferDateRowModel setId2(CharSequence charSequence) {
    super.a(charSequence);
    return this;
  }

  @Override
  public TransferDateRowModelBuilder setId(CharSequence charSequence) {
    return setId2(charSequence);
  }

  public TransferDateRowModel setLayout(int i) {
    super.a(i);
    return this;
  }

  public TransferDateRowModel show() {
    super.h();
    return this;
  }

  public TransferDateRowModel show(boolean visible) {
    super.a(visible);
    return this;
  }

  public TransferDateRowModel hide() {
    super.i();
    return this;
  }

  @Override
  public void b(View view) {
    super.b(view);
    com.airbnb.epoxy.aa<TransferDateRowModel, View> listener = this.unboundListener;
    if (listener != null) {
      listener.a(this, view);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TransferDateRowModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    TransferDateRowModel transferDateRowModel = (TransferDateRowModel) obj;
    // Listeners count only by presence. Two models with different non-null listeners still compare
    // equal.
    if ((this.boundListener == null) != (transferDateRowModel.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (transferDateRowModel.unboundListener == null)) {
      return false;
    }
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
    // Hash mirrors equals. With no listeners and a null time, it is super.hashCode() * 29791,
    // which is 31 cubed.
    return ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31)
        + (this.unboundListener != null ? 1 : 0)) * 31
        + (this.time != null ? this.time.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The label reads "TransferDateRowModel_", not the class name.
    return "TransferDateRowModel_{time=" + this.time + "}" + super.toString();
  }
}
