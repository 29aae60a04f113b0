package com.dalsavo.views.recyclerView.transactions;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

public class EpoxyTransactionDateModel
    extends EpoxyTransactionDate
    implements r<EpoxyTransactionDate.ViewHolder> {
  /**
   * Only whether this listener is set counts in equals and hashCode, so two date models with
   * different listeners still compare equal.
   */
  private z<EpoxyTransactionDateModel,
          EpoxyTransactionDate.ViewHolder>
      boundListener;
  private aa<EpoxyTransactionDateModel,
          EpoxyTransactionDate.ViewHolder>
      unboundListener;

  /**
   * These overrides forward to the setId overloads, which return this same instance typed as
   * EpoxyTransactionDateModel.
   */
  @Override
  public o a(int id) {
    return setId(id);
  }

  @Override
  public o a(long id) {
    return setId(id);
  }

  @Override
  public o a(CharSequence id) {
    return setId(id);
  }

  @Override
  public o a(boolean id) {
    return setId(id);
  }

  @Override
  public o a(Number[] ids) {
    return setId(ids);
  }

  @Override
  public o h() {
    return hideChained();
  }

  @Override
  public o i() {
    return showChained();
  }

  @Override
  protected m l() {
    return newViewHolder();
  }

  public EpoxyTransactionDateModel(long timestamp) {
    super(timestamp);
  }

  /**
   * The superclass call runs first, then b gets the same controller.
   */
  @Override
  public void a(j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(
      q info,
      EpoxyTransactionDate.ViewHolder holder,
      int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * When set, the bound listener runs before the call carrying the mid-bind message.
   */
  @Override
  public void a(EpoxyTransactionDate.ViewHolder holder,
      int position) {
    z<EpoxyTransactionDateModel, EpoxyTransactionDate.ViewHolder>
              listener =
          this.boundListener;
    if (listener != null) {
      listener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(EpoxyTransactionDate.ViewHolder holder) {
    // The superclass handles the holder before the unbound listener runs.
    super.b(holder);
    aa<EpoxyTransactionDateModel, EpoxyTransactionDate.ViewHolder>
              listener =
          this.unboundListener;
    if (listener != null) {
      listener.a(this, holder);
    }
  }

  public EpoxyTransactionDateModel setId(long id) {
    super.a(id);
    return this;
  }

  public EpoxyTransactionDateModel setId(Number... ids) {
    super.a(ids);
    return this;
  }

  public EpoxyTransactionDateModel setId(CharSequence id) {
    super.a(id);
    return this;
  }

  public EpoxyTransactionDateModel setId(int id) {
    super.a(id);
    return this;
  }

  public EpoxyTransactionDateModel hideChained() {
    super.h();
    return this;
  }

  public EpoxyTransactionDateModel setId(boolean id) {
    super.a(id);
    return this;
  }

  public EpoxyTransactionDateModel showChained() {
    super.i();
    return this;
  }

  protected EpoxyTransactionDate.ViewHolder newViewHolder() {
    return new EpoxyTransactionDate.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyTransactionDateModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyTransactionDateModel that = (EpoxyTransactionDateModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  /**
   * Adds 1 or 0 per listener to match equals. Example: super hash 5, bound set, unbound unset
   * gives 31*5+1 = 156, then 31*156+0 = 4836.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The fixed prefix goes in front of the superclass text.
    return "EpoxyTransactionDate_{}" + super.toString();
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_transaction_date;
  }
}
