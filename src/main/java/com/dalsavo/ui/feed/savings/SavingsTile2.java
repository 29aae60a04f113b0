package com.dalsavo.ui.feed.savings;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

/**
 * Keeps bound and unbound listeners on top of SavingsTile. Equality, hashing and toString cover
 * both the inherited fields and these listeners.
 */
public class SavingsTile2 extends SavingsTile
    implements r<TileView> {
  private z<SavingsTile2, TileView> boundListener;
  private aa<SavingsTile2, TileView> unboundListener;

  /**
   * These overrides forward to the superclass and return this same instance, so chained calls keep
   * acting on one object.
   */
  @Override
  public o a(long id) {
    super.a(id);
    return this;
  }

  @Override
  public o a(Number[] ids) {
    super.a(ids);
    return this;
  }

  @Override
  public o a(CharSequence key) {
    super.a(key);
    return this;
  }

  @Override
  public o a(int id) {
    super.a(id);
    return this;
  }

  @Override
  public o h() {
    super.h();
    return this;
  }

  @Override
  public o a(boolean show) {
    super.a(show);
    return this;
  }

  @Override
  public o i() {
    super.i();
    return this;
  }

  /**
   * The argument must be a TileView, or the cast throws ClassCastException.
   */
  @Override
  public void b(Object object) {
    unbindTile((TileView) object);
  }

  public SavingsTile2(ModelFeed viewModel) {
    super(viewModel);
  }

  @Override
  public void a(j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_feed_clarity_savings;
  }

  @Override
  public void a(final q holder, final TileView object, final int position) {
    a("The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * A null bound listener is skipped. When one is set, it runs before the following call that
   * receives the same position.
   */
  public void a(final TileView object, final int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * Superclass unbinding runs first, and the unbound listener, if set, is told afterwards.
   */
  public void unbindTile(final TileView object) {
    super.unbindTile(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  /**
   * These typed counterparts of the overrides above return SavingsTile2, so chains keep the
   * subtype.
   */
  public SavingsTile2 setLongId(long id) {
    super.a(id);
    return this;
  }

  public SavingsTile2 setNumericId(Number... ids) {
    super.a(ids);
    return this;
  }

  public SavingsTile2 setStringId(CharSequence key) {
    super.a(key);
    return this;
  }

  public SavingsTile2 setIntId(int id) {
    super.a(id);
    return this;
  }

  public SavingsTile2 resetSpanSize() {
    super.h();
    return this;
  }

  public SavingsTile2 setBooleanId(boolean show) {
    super.a(show);
    return this;
  }

  public SavingsTile2 resetStyle() {
    super.i();
    return this;
  }

  /**
   * Listeners, clickListener and onClick are compared only by whether they are set. Two tiles with
   * different non-null listeners still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SavingsTile2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final SavingsTile2 that = (SavingsTile2) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (savings != null ? !savings.equals(that.savings) : that.savings != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so equal tiles hash alike. Each step
   * multiplies by 31, and int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (savings != null ? savings.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SavingsTile_{"
        + "viewModel=" + viewModel
        + ", status=" + status
        + ", savings=" + savings
        + ", clickListener=" + clickListener
        + ", sticky=" + isSticky()
        + ", onClick=" + getOnClick()
        + "}"
        + super.toString();
  }
}
