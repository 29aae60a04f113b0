/*
 * Epoxy model for the refer-a-friend tile, with layout R.layout.recycler_view_feed_referral and a
 * new EpoxyReferFriendTile.ViewHolder for each holder. Base-typed id, layout, show and hide calls
 * are routed to with* builders that return this typed model. addTo enables debug validation, and
 * the pre- and post-bind hooks check that the model has not changed since it was added or during
 * bind. Optional bound and unbound listeners run after bind and unbind, and equality extends the
 * superclass check only by whether each listener is present.
 */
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

public class EpoxyReferFriendTileModel
    extends EpoxyReferFriendTile
    implements GeneratedModel<EpoxyReferFriendTile.ViewHolder> {
  /**
   * While non-null it is invoked from handlePostBind; equals and hashCode compare only its
   * presence.
   */
  private OnModelBoundListener<EpoxyReferFriendTileModel, EpoxyReferFriendTile.ViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyReferFriendTileModel, EpoxyReferFriendTile.ViewHolder> onUnbindListener_epoxyGeneratedModel;

  // Base-typed overrides that delegate to the builders returning this model type.
  @Override
  public EpoxyModel layout(int layoutRes) {
    return withLayout(layoutRes);
  }

  @Override
  public EpoxyModel id(long id) {
    return withLongId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return withCharSequenceId(key);
  }

  @Override
  public EpoxyModel show(boolean show) {
    return withShow(show);
  }

  @Override
  public EpoxyModel id(Number... ids) {
    return withNumberIds(ids);
  }

  @Override
  public EpoxyModel hide() {
    return withHidden();
  }

  @Override
  public EpoxyModel show() {
    return withShown();
  }

  @Override
  protected EpoxyReferFriendTile.ViewHolder createNewHolder() {
    return createViewHolder();
  }

  public EpoxyReferFriendTileModel(ModelFeed feedModel) {
    super(feedModel);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model first, and debug validation then starts from that point, which
    // both validate calls below check against.
    addWithDebugValidation(controller);
  }

  @Override public void handlePreBind(EpoxyViewHolder state, EpoxyReferFriendTile.ViewHolder holder, int position) {
    // A change made after addTo but before binding fails here, with the model's adapter position
    // in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override public void handlePostBind(EpoxyReferFriendTile.ViewHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    // Placed after the listener, so a change made by bind or by the bound listener is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyReferFriendTile.ViewHolder holder) {
    // The base unbind completes before the unbound listener is told.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * These setters must call super, not their own overloads. The id(...), layout(...) and show(boolean) overrides above return
   * these methods, so dropping super would recurse endlessly.
   */
  public EpoxyReferFriendTileModel withLongId(long id) {
    super.id(id);
    return this;
  }

  public EpoxyReferFriendTileModel withNumberIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyReferFriendTileModel withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  public EpoxyReferFriendTileModel withLayout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * withHidden and withShown must call super.hide() and super.show() for the same reason, since hide() and
   * show() above return them.
   */
  public EpoxyReferFriendTileModel withHidden() {
    super.hide();
    return this;
  }

  /**
   * Passes the flag straight to super.show(boolean), which show(boolean) above relies on.
   */
  public EpoxyReferFriendTileModel withShow(boolean show) {
    super.show(show);
    return this;
  }

  public EpoxyReferFriendTileModel withShown() {
    super.show();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through withLayout.
    return R.layout.recycler_view_feed_referral;
  }

  protected EpoxyReferFriendTile.ViewHolder createViewHolder() {
    return new EpoxyReferFriendTile.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyReferFriendTileModel)) return false;
    // Superclass fields decide first; after that, two models differ only if one has a listener the
    // other lacks.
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with super.hashCode() = 10, a bound listener only: 10*31+1 = 311, then 311*31+0
    // = 9641.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prefixes the superclass string with an empty brace pair.
    return "EpoxyReferFriendTile_{}"
        + super.toString();
  }
}
