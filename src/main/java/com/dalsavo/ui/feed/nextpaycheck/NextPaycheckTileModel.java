package com.dalsavo.ui.feed.nextpaycheck;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.containers.feed.FeedAdapter;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Epoxy model for the next-paycheck tile. It is built from a ModelFeed and a tile callback and
 * binds through EpoxyNextPaycheckTile.ViewHolder.
 */
public class NextPaycheckTileModel
    extends EpoxyNextPaycheckTile
    implements r<EpoxyNextPaycheckTile.ViewHolder> {
  private z<NextPaycheckTileModel, EpoxyNextPaycheckTile.ViewHolder> boundListener;
  private aa<NextPaycheckTileModel, EpoxyNextPaycheckTile.ViewHolder> unboundListener;

  @Override
  public o a(int layout) {
    return withInt(layout);
  }

  @Override
  public o a(long layout) {
    return withLong(layout);
  }

  @Override
  public o a(CharSequence text) {
    return withText(text);
  }

  @Override
  public o a(boolean primary) {
    return withBoolean(primary);
  }

  @Override
  public o a(Number[] spanSizeOverrideCallback) {
    return withNumbers(spanSizeOverrideCallback);
  }

  @Override
  protected m l() {
    // Returns a new ViewHolder on every call through createViewHolder.
    return createViewHolder();
  }

  /**
   * Both b overloads cast to EpoxyNextPaycheckTile.ViewHolder, so a holder of any other type
   * throws ClassCastException.
   */
  @Override
  public void b(m holder) {
    bindDueSoon((EpoxyNextPaycheckTile.ViewHolder) holder);
  }

  @Override
  public void b(Object holder) {
    bindDueSoon((EpoxyNextPaycheckTile.ViewHolder) holder);
  }

  @Override
  public o h() {
    return withSpanSize();
  }

  @Override
  public o i() {
    return withFullSpan();
  }

  public NextPaycheckTileModel(ModelFeed modelFeed, FeedAdapter.TileCallback tileCallback) {
    super(modelFeed, tileCallback);
  }

  @Override
  public void a(j parent) {
    super.a(parent);
    b(parent);
  }

  @Override
  public void a(q holder, EpoxyNextPaycheckTile.ViewHolder object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(EpoxyNextPaycheckTile.ViewHolder object, int position) {
    // The bound listener runs before the call carrying the bind-time message.
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public void bindDueSoon(EpoxyNextPaycheckTile.ViewHolder holder) {
    // This calls the superclass b directly, not this class's overload, so it cannot loop back into
    // bindDueSoon. The unbound listener runs afterwards.
    super.b((m) holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  public NextPaycheckTileModel withLong(long layout) {
    super.a(layout);
    return this;
  }

  public NextPaycheckTileModel withNumbers(Number... spanSizeOverrideCallback) {
    super.a(spanSizeOverrideCallback);
    return this;
  }

  public NextPaycheckTileModel withText(CharSequence text) {
    super.a(text);
    return this;
  }

  public NextPaycheckTileModel withInt(int layout) {
    super.a(layout);
    return this;
  }

  public NextPaycheckTileModel withSpanSize() {
    super.h();
    return this;
  }

  public NextPaycheckTileModel withBoolean(boolean primary) {
    super.a(primary);
    return this;
  }

  @Override
  protected int d() {
    return com.dalsavo.android.prod.R.layout.recycler_view_feed_days_until_next_paycheck;
  }

  public NextPaycheckTileModel withFullSpan() {
    super.i();
    return this;
  }

  protected EpoxyNextPaycheckTile.ViewHolder createViewHolder() {
    return new EpoxyNextPaycheckTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NextPaycheckTileModel)) return false;
    // The only state added to super.equals is whether each listener is set, and hashCode folds in
    // the same two flags.
    if (!super.equals(o)) return false;
    NextPaycheckTileModel that = (NextPaycheckTileModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this model has no fields of its own to print besides the
    // listeners.
    return "EpoxyNextPaycheckTile_{}"
        + super.toString();
  }
}
