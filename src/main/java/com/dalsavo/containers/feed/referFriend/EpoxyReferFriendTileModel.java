package com.dalsavo.containers.feed.referFriend;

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
 * Generated subclass of EpoxyReferFriendTile. It adds optional bind and unbind listeners and
 * chainable setters typed to this class.
 */
public class EpoxyReferFriendTileModel
    extends EpoxyReferFriendTile
    implements GeneratedModel<EpoxyReferFriendTile.ViewHolder> {
  private OnModelBoundListener<EpoxyReferFriendTileModel, EpoxyReferFriendTile.ViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyReferFriendTileModel, EpoxyReferFriendTile.ViewHolder> onUnbindListener_epoxyGeneratedModel;

  // Base-typed overrides that delegate to the builders returning this model type.
  @Override
  public EpoxyModel a(int id) {
    return withIntId(id);
  }

  @Override
  public EpoxyModel a(long id) {
    return withLongId(id);
  }

  @Override
  public EpoxyModel a(CharSequence key) {
    return withCharSequenceId(key);
  }

  @Override
  public EpoxyModel a(boolean hasStableIds) {
    return withBooleanId(hasStableIds);
  }

  @Override
  public EpoxyModel a(Number... ids) {
    return withNumberIds(ids);
  }

  @Override
  public EpoxyModel h() {
    return withHidden();
  }

  @Override
  public EpoxyModel i() {
    return withShown();
  }

  @Override
  protected EpoxyHolder l() {
    return createViewHolder();
  }

  public EpoxyReferFriendTileModel(ModelFeed feedModel) {
    super(feedModel);
  }

  @Override
  public void a(EpoxyController controller) {
    super.a(controller);
    b(controller);
  }

  /**
   * Only the fixed message and the position are passed on. The state and holder arguments are
   * ignored.
   */
  @Override public void a(EpoxyViewHolder state, EpoxyReferFriendTile.ViewHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * When set, the bound listener runs before the change-check call, with this model, the holder
   * and the position.
   */
  @Override public void a(EpoxyReferFriendTile.ViewHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }

    a("The model was changed during the bind call.", position);
  }

  /**
   * Base unbinding runs first, and the unbind listener, when set, follows it.
   */
  @Override
  public void b(EpoxyReferFriendTile.ViewHolder holder) {
    super.b(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  /**
   * These setters must call super, not their own overloads. The a(...) overrides above return
   * these methods, so dropping super would recurse endlessly.
   */
  public EpoxyReferFriendTileModel withLongId(long id) {
    super.a(id);
    return this;
  }

  public EpoxyReferFriendTileModel withNumberIds(Number... ids) {
    super.a(ids);
    return this;
  }

  public EpoxyReferFriendTileModel withCharSequenceId(CharSequence id) {
    super.a(id);
    return this;
  }

  public EpoxyReferFriendTileModel withIntId(int id) {
    super.a(id);
    return this;
  }

  /**
   * withHidden and withShown must call super.h() and super.i() for the same reason, since h() and
   * i() above return them.
   */
  public EpoxyReferFriendTileModel withHidden() {
    super.h();
    return this;
  }

  public EpoxyReferFriendTileModel withBooleanId(boolean stableIds) {
    super.a(stableIds);
    return this;
  }

  public EpoxyReferFriendTileModel withShown() {
    super.i();
    return this;
  }

  /**
   * This layout must contain every id the ViewHolder binds.
   */
  @Override
  protected int d() {
    return R.layout.recycler_view_feed_referral;
  }

  protected EpoxyReferFriendTile.ViewHolder createViewHolder() {
    return new EpoxyReferFriendTile.ViewHolder();
  }

  /**
   * Listeners count only by whether they are set. Different non-null listeners do not make two
   * models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyReferFriendTileModel)) return false;
    if (!super.equals(o)) return false;
    EpoxyReferFriendTileModel that = (EpoxyReferFriendTileModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals by adding 1 or 0 per listener. With a base hash of 0, only unbind
   * set gives 1, and both set give (0*31+1)*31+1 = 32.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyReferFriendTile_{}"
        + super.toString();
  }
}
