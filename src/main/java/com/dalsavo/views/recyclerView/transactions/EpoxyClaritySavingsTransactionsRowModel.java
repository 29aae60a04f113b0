package com.dalsavo.views.recyclerView.transactions;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.claritySavings.ModelClaritySavingsTransaction;

public class EpoxyClaritySavingsTransactionsRowModel
    extends EpoxyClaritySavingsTransactionsRow
    implements r<EpoxyClaritySavingsTransactionsRow.ViewHolder> {
  /**
   * Only whether this listener is set counts in equals and hashCode, so two rows with different
   * bound listeners still compare equal.
   */
  private z<EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
      boundListener;
  private aa<
              EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
          unboundListener;

  /**
   * These overrides forward to the setId overloads, which return this same instance typed as
   * EpoxyClaritySavingsTransactionsRowModel.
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

  /**
   * The transaction goes to the row constructor, which copies its amount and name.
   */
  public EpoxyClaritySavingsTransactionsRowModel(ModelClaritySavingsTransaction transaction) {
    super(transaction);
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
      EpoxyClaritySavingsTransactionsRow.ViewHolder holder,
      int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * When set, the bound listener runs before the call carrying the "changed during the bind call"
   * message.
   */
  @Override
  public void a(
      EpoxyClaritySavingsTransactionsRow.ViewHolder holder, int position) {
    // Read the field once into a local so the null test and the call use the same reference.
    z<EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
              listener =
          this.boundListener;
    if (listener != null) {
      listener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(
      EpoxyClaritySavingsTransactionsRow.ViewHolder holder) {
    // The superclass handles the holder before the unbound listener is called.
    super.b(holder);
    aa<EpoxyClaritySavingsTransactionsRowModel, EpoxyClaritySavingsTransactionsRow.ViewHolder>
              listener =
          this.unboundListener;
    if (listener != null) {
      listener.a(this, holder);
    }
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(long id) {
    super.a(id);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(Number... ids) {
    super.a(ids);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(CharSequence id) {
    super.a(id);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(int id) {
    super.a(id);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel hideChained() {
    super.h();
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel setId(boolean id) {
    super.a(id);
    return this;
  }

  public EpoxyClaritySavingsTransactionsRowModel showChained() {
    super.i();
    return this;
  }

  protected EpoxyClaritySavingsTransactionsRow.ViewHolder newViewHolder() {
    return new EpoxyClaritySavingsTransactionsRow.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyClaritySavingsTransactionsRowModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyClaritySavingsTransactionsRowModel that = (EpoxyClaritySavingsTransactionsRowModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  /**
   * Adds 1 or 0 per listener so it agrees with equals. Example: super hash 10, bound unset,
   * unbound set gives 31*10+0 = 310, then 31*310+1 = 9611.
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
    return "EpoxyClaritySavingsTransactionsRow_{}" + super.toString();
  }

  @Override
  protected int d() {
    return R.layout.view_cm_savings_transaction;
  }
}
