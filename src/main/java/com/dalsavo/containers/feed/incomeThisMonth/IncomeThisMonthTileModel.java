package com.dalsavo.containers.feed.incomeThisMonth;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Concrete income tile model. It routes id and visibility setters to the superclass, holds
 * optional bound and unbound listeners, and names the layout.
 */
public class IncomeThisMonthTileModel extends EpoxyIncomeThisMonthTile
    implements r<EpoxyIncomeThisMonthTile.ViewHolder> {
  private z<IncomeThisMonthTileModel, EpoxyIncomeThisMonthTile.ViewHolder>
      onBoundListener_epoxyGeneratedModel;

  private aa<IncomeThisMonthTileModel, EpoxyIncomeThisMonthTile.ViewHolder> onUnboundListener_epoxyGeneratedModel;

  /**
   * Each o-returning override goes through a typed withX method. That method calls the same
   * superclass setter and returns this, so both call paths behave alike.
   */
  @Override
  public o a(int id) {
    return withIdInt(id);
  }

  @Override
  public o a(long id) {
    return withIdLong(id);
  }

  @Override
  public o a(CharSequence key) {
    return withIdText(key);
  }

  @Override
  public o a(boolean show) {
    return withIdBoolean(show);
  }

  @Override
  public o a(Number[] key) {
    return withIdNumbers(key);
  }

  @Override
  public o h() {
    return withHide();
  }

  @Override
  public o i() {
    return withShow();
  }

  @Override
  protected m l() {
    return newViewHolder();
  }

  /**
   * Allows building the model without a ModelFeed.
   */
  public IncomeThisMonthTileModel() {
    super();
  }

  public IncomeThisMonthTileModel(ModelFeed feed) {
    super(feed);
  }

  @Override
  public void a(j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(q model, EpoxyIncomeThisMonthTile.ViewHolder object, int index) {
    a("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public void a(EpoxyIncomeThisMonthTile.ViewHolder object, int index) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.a(this, object, index);
    }
    a("The model was changed during the bind call.", index);
  }

  @Override
  public void b(EpoxyIncomeThisMonthTile.ViewHolder holder) {
    // super.b runs first, then the unbound listener, if any, is called with the holder.
    super.b(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  public IncomeThisMonthTileModel withIdLong(long id) {
    super.a(id);
    return this;
  }

  public IncomeThisMonthTileModel withIdNumbers(Number... key) {
    super.a(key);
    return this;
  }

  public IncomeThisMonthTileModel withIdText(CharSequence key) {
    super.a(key);
    return this;
  }

  public IncomeThisMonthTileModel withIdInt(int key) {
    super.a(key);
    return this;
  }

  public IncomeThisMonthTileModel withHide() {
    super.h();
    return this;
  }

  public IncomeThisMonthTileModel withIdBoolean(boolean key) {
    super.a(key);
    return this;
  }

  public IncomeThisMonthTileModel withShow() {
    super.i();
    return this;
  }

  protected EpoxyIncomeThisMonthTile.ViewHolder newViewHolder() {
    return new EpoxyIncomeThisMonthTile.ViewHolder();
  }

  /**
   * Listeners are compared only by presence. moneyValue is private to the parent and not compared
   * here; any comparison of it rests on super.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IncomeThisMonthTileModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    IncomeThisMonthTileModel that = (IncomeThisMonthTileModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This matches equals: each listener adds 1 if set, else 0. For a super hash h with only the
    // bound listener set: (31h+1)*31 = 961h+31.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are listed; the superclass text follows the empty braces.
    return "EpoxyIncomeThisMonthTile_{"
        + "}"
        + super.toString();
  }

  /**
   * The layout inflated for this tile.
   */
  @Override
  protected int d() {
    return R.layout.recycler_view_feed_income_this_month;
  }
}
