package com.dalsavo.containers.feed.greeting;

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
 * Concrete greeting tile model. It routes id and visibility setters to the superclass, holds
 * optional bound and unbound listeners, and names the layout.
 */
public class GreetingTileModel extends EpoxyGreetingTile
    implements r<EpoxyGreetingTile.ViewHolder> {
  private z<GreetingTileModel, EpoxyGreetingTile.ViewHolder>
      onBoundListener_epoxyGeneratedModel;

  private aa<GreetingTileModel, EpoxyGreetingTile.ViewHolder> onUnboundListener_epoxyGeneratedModel;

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

  public GreetingTileModel(ModelFeed feed) {
    super(feed);
  }

  @Override
  public void a(j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(q model, EpoxyGreetingTile.ViewHolder object, int index) {
    a("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public void a(EpoxyGreetingTile.ViewHolder object, int index) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.a(this, object, index);
    }
    a("The model was changed during the bind call.", index);
  }

  @Override
  public void b(EpoxyGreetingTile.ViewHolder holder) {
    // super.b runs first, so the tile's padding reset is done before the unbound listener sees the
    // holder.
    super.b(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  public GreetingTileModel withIdLong(long id) {
    super.a(id);
    return this;
  }

  public GreetingTileModel withIdNumbers(Number... key) {
    super.a(key);
    return this;
  }

  public GreetingTileModel withIdText(CharSequence key) {
    super.a(key);
    return this;
  }

  public GreetingTileModel withIdInt(int key) {
    super.a(key);
    return this;
  }

  public GreetingTileModel withHide() {
    super.h();
    return this;
  }

  public GreetingTileModel withIdBoolean(boolean key) {
    super.a(key);
    return this;
  }

  public GreetingTileModel withShow() {
    super.i();
    return this;
  }

  protected EpoxyGreetingTile.ViewHolder newViewHolder() {
    return new EpoxyGreetingTile.ViewHolder();
  }

  /**
   * Listeners are compared only by presence. Two models with different non-null listeners are
   * equal whenever super.equals holds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GreetingTileModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    GreetingTileModel that = (GreetingTileModel) o;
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
    // This matches equals: each listener adds 1 if set, else 0. For a super hash h with both set:
    // (31h+1)*31+1 = 961h+32.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are listed; the superclass text follows the empty braces.
    return "EpoxyGreetingTile_{"
        + "}"
        + super.toString();
  }

  /**
   * The layout inflated for this tile.
   */
  @Override
  protected int d() {
    return R.layout.recycler_view_feed_greeting;
  }
}
