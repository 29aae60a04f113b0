package com.dalsavo.containers.interstitials.emailVerification;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Tile model for email verification. Listener fields count only by whether they are set in equals
 * and hashCode. Two models that differ only in which listener instance they hold compare equal.
 */
public class EpoxyEmailVerificationTileModel extends EpoxyEmailVerificationTile
    implements r<EpoxyEmailVerificationTile.ViewHolder> {
  private z<EpoxyEmailVerificationTileModel, EpoxyEmailVerificationTile.ViewHolder> onBoundListener;
  private aa<EpoxyEmailVerificationTileModel, EpoxyEmailVerificationTile.ViewHolder> onUnboundListener;

  // The base model's setters are overridden so that chained calls return this subclass.
  @Override
  public com.airbnb.epoxy.o a(int id) {
    return idInt(id);
  }

  @Override
  public com.airbnb.epoxy.o a(long id) {
    return idLong(id);
  }

  @Override
  public com.airbnb.epoxy.o a(CharSequence id) {
    return idString(id);
  }

  @Override
  public com.airbnb.epoxy.o a(boolean shown) {
    return shown(shown);
  }

  @Override
  public com.airbnb.epoxy.o a(Number[] ids) {
    return idNumbers(ids);
  }

  @Override
  public com.airbnb.epoxy.o h() {
    return hideChained();
  }

  @Override
  public com.airbnb.epoxy.o i() {
    return showChained();
  }

  @Override
  protected com.airbnb.epoxy.m l() {
    return createViewHolder();
  }

  /**
   * The feed model is passed to the base constructor as is.
   */
  public EpoxyEmailVerificationTileModel(ModelFeed model) {
    super(model);
  }

  @Override
  public void a(com.airbnb.epoxy.j controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(q callbacks, ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(ViewHolder holder, int position) {
    // The bound listener is optional. When it is set, it runs before the call carrying the
    // "changed during the bind call" message, so anything the listener does happens before that
    // call.
    if (onBoundListener != null) {
      onBoundListener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(ViewHolder holder) {
    // The base class handles the holder first, and only then is the unbound listener told.
    super.b(holder);
    if (onUnboundListener != null) {
      onUnboundListener.a(this, holder);
    }
  }

  /**
   * Each id, show and hide method forwards to the matching base overload and returns this, so
   * calls chain on this type.
   */
  public EpoxyEmailVerificationTileModel idLong(long id) {
    super.a(id);
    return this;
  }

  public EpoxyEmailVerificationTileModel idNumbers(Number... ids) {
    super.a(ids);
    return this;
  }

  public EpoxyEmailVerificationTileModel idString(CharSequence id) {
    super.a(id);
    return this;
  }

  public EpoxyEmailVerificationTileModel idInt(int id) {
    super.a(id);
    return this;
  }

  public EpoxyEmailVerificationTileModel hideChained() {
    super.h();
    return this;
  }

  public EpoxyEmailVerificationTileModel shown(boolean shown) {
    super.a(shown);
    return this;
  }

  public EpoxyEmailVerificationTileModel showChained() {
    super.i();
    return this;
  }

  protected EpoxyEmailVerificationTile.ViewHolder createViewHolder() {
    return new EpoxyEmailVerificationTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyEmailVerificationTileModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyEmailVerificationTileModel that = (EpoxyEmailVerificationTileModel) o;
    // Only whether each listener is set is compared, not which instance it is. Replacing one
    // listener with another keeps the models equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which also looks only at presence.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyEmailVerificationTile_{}" + super.toString();
  }

  @Override
  protected int d() {
    return R.layout.recycler_view_feed_email_verification;
  }
}
