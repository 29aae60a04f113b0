package com.dalsavo.containers.acorns;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Adds bind and unbind callbacks and builder methods that return this concrete type, so chained
 * calls keep the subclass.
 */
public class EpoxyAcornsTileModel extends EpoxyAcornsTile implements GeneratedModel<EpoxyAcornsTile.ViewHolder> {
  private OnModelBoundListener<EpoxyAcornsTileModel, EpoxyAcornsTile.ViewHolder> boundCallback;
  private OnModelUnboundListener<EpoxyAcornsTileModel, EpoxyAcornsTile.ViewHolder> unboundCallback;

  @Override
  public EpoxyModel a(int id) {
    return withId(id);
  }

  @Override
  public EpoxyModel a(long id) {
    return withId(id);
  }

  @Override
  public EpoxyModel a(CharSequence key) {
    return withId(key);
  }

  @Override
  public EpoxyModel a(boolean shown) {
    return withShown(shown);
  }

  @Override
  public EpoxyModel a(Number[] id) {
    return withId(id);
  }

  @Override
  public EpoxyModel h() {
    return show();
  }

  @Override
  public EpoxyModel i() {
    return hide();
  }

  @Override
  protected EpoxyHolder l(  ) {
    return createHolder();
  }

  public EpoxyAcornsTileModel(ModelFeed data) {
    super(data);
  }

  @Override
  public void a(EpoxyController controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  protected int d() {
    // Inflated for every holder; it must contain all ids bound in the ViewHolder binding.
    return R.layout.recycler_view_feed_acorns;
  }

  @Override
  public void a(EpoxyViewHolder viewHolder, EpoxyAcornsTile.ViewHolder object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(EpoxyAcornsTile.ViewHolder object, int position) {
    if (boundCallback != null) {
      // The bound callback runs before the change check below.
      boundCallback.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(EpoxyAcornsTile.ViewHolder object) {
    // Base unbind runs first, then the unbound callback.
    super.b(object);
    if (unboundCallback != null) {
      unboundCallback.a(this, object);
    }
  }

  public EpoxyAcornsTileModel withId(long id) {
    super.a(id);
    return this;
  }

  public EpoxyAcornsTileModel withId(Number... ids) {
    super.a(ids);
    return this;
  }

  public EpoxyAcornsTileModel withId(CharSequence key) {
    super.a(key);
    return this;
  }

  public EpoxyAcornsTileModel withId(int hash) {
    super.a(hash);
    return this;
  }

  public EpoxyAcornsTileModel show() {
    super.h();
    return this;
  }

  public EpoxyAcornsTileModel withShown(boolean shouldRegisterHiddenCallback) {
    super.a(shouldRegisterHiddenCallback);
    return this;
  }

  public EpoxyAcornsTileModel hide() {
    super.i();
    return this;
  }

  protected EpoxyAcornsTile.ViewHolder createHolder() {
    return new EpoxyAcornsTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyAcornsTileModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyAcornsTileModel that = (EpoxyAcornsTileModel) o;
    // Callbacks are compared only by whether they are set, not by identity. Two models that differ
    // only in which listener is attached therefore compare equal.
    if ((boundCallback == null) != (that.boundCallback == null)) {
      return false;
    }
    if ((unboundCallback == null) != (that.unboundCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With both callbacks set the result is (super.hashCode() * 31 + 1) * 31 + 1.
    result = 31 * result + (boundCallback != null ? 1 : 0);
    result = 31 * result + (unboundCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyAcornsTile_{}"
        + super.toString();
  }
}
