package com.dalsavo.ui.transactions;

import android.view.View;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.BillHistoryObject;

/**
 * Row model for a BillHistoryObject. The a, h and i overrides route to the id, show and hide
 * methods, so each returns this concrete type.
 */
public class BillHistoryRowModel extends BillHistoryModel
    implements r<View>, BillHistoryRowModelBuilder {
  private z<BillHistoryRowModel, View> onBind_epoxyGeneratedModelWrapperCallback_;

  private aa<BillHistoryRowModel, View> onUnbind_epoxyGeneratedModelWrapperCallback_;

  @Override
  public o a(int id) {
    return id(id);
  }

  @Override
  public o a(long id) {
    return id(id);
  }

  @Override
  public o a(CharSequence key) {
    return id(key);
  }

  @Override
  public o a(boolean hasStableIds) {
    return id(hasStableIds);
  }

  @Override
  public o a(Number... ids) {
    return id(ids);
  }

  @Override
  public BillHistoryRowModelBuilder billHistory(BillHistoryObject billHistoryObject) {
    // Delegates to billHistory2, which returns BillHistoryRowModel rather than the builder
    // interface.
    return billHistory2(billHistoryObject);
  }

  @Override
  public o h() {
    return show();
  }

  @Override
  public o i() {
    return hide();
  }

  @Override
  public void a(com.airbnb.epoxy.j holder) {
    super.a(holder);
    b(holder);
  }

  @Override
  public void a(q holder, View object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(View object, int position) {
    // The onBind callback runs before the a call that carries the bind message, so anything the
    // callback changes happens before that call.
    if (onBind_epoxyGeneratedModelWrapperCallback_ != null) {
      onBind_epoxyGeneratedModelWrapperCallback_.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(View object) {
    super.b(object);
    if (onUnbind_epoxyGeneratedModelWrapperCallback_ != null) {
      onUnbind_epoxyGeneratedModelWrapperCallback_.a(this, object);
    }
  }

  public BillHistoryRowModel billHistory2(BillHistoryObject billHistoryObject) {
    g();
    this.billHistory = billHistoryObject;
    return this;
  }

  public BillHistoryRowModel id(long id) {
    super.a(id);
    return this;
  }

  public BillHistoryRowModel id(Number... ids) {
    super.a(ids);
    return this;
  }

  @Override
  public BillHistoryRowModel id(CharSequence key) {
    super.a(key);
    return this;
  }

  public BillHistoryRowModel id(int id) {
    super.a(id);
    return this;
  }

  public BillHistoryRowModel show() {
    super.h();
    return this;
  }

  public BillHistoryRowModel id(boolean hasStableIds) {
    super.a(hasStableIds);
    return this;
  }

  public BillHistoryRowModel hide() {
    super.i();
    return this;
  }

  /**
   * Callbacks count only by being set or not. Two models with different callbacks but equal
   * billHistory and superclass state are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BillHistoryRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BillHistoryRowModel that = (BillHistoryRowModel) o;
    if ((onBind_epoxyGeneratedModelWrapperCallback_ == null) != (that.onBind_epoxyGeneratedModelWrapperCallback_ == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModelWrapperCallback_ == null) != (that.onUnbind_epoxyGeneratedModelWrapperCallback_ == null)) {
      return false;
    }
    if (billHistory != null ? !billHistory.equals(that.billHistory) : that.billHistory != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0. With both callbacks and billHistory null and
    // super.hashCode() = h, the result is 29791 * h (31 cubed), in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModelWrapperCallback_ != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModelWrapperCallback_ != null ? 1 : 0);
    result = 31 * result + (billHistory != null ? billHistory.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionBillHistoryRowModel_{" + "billHistory=" + billHistory + "}" + super.toString();
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_bill_transaction_list_item;
  }
}
