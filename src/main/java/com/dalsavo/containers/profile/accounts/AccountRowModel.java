/*
 * Wraps the EpoxyAccountRow base model so an EpoxyController can show one account row, built from
 * a RealmQueries, a ModelAccount and its credential, with the recycler_view_account_list_item
 * layout unless another is set. The base class does the view binding. This class adds setters that
 * return its own type, optional bind and unbind callbacks, and Epoxy's debug checks. The expected
 * order is to configure the model, call addTo on a controller, then let Epoxy bind and unbind it.
 * Any field changed after addTo is reported by the checks in handlePreBind and handlePostBind.
 */
package com.dalsavo.containers.profile.accounts;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;

public class AccountRowModel
        extends EpoxyAccountRow
        implements GeneratedModel<EpoxyAccountRow.ViewHolder> {

    /**
     * Null means no bound callback. Only whether it is set takes part in equals and hashCode.
     */
    private OnModelBoundListener<AccountRowModel, EpoxyAccountRow.ViewHolder> onBindListener;
    /**
     * Null means no unbound callback. Like onBindListener, it counts in equals and hashCode only
     * as set or unset.
     */
    private OnModelUnboundListener<AccountRowModel, EpoxyAccountRow.ViewHolder> onUnbindListener;

    /**
     * Each EpoxyModel-returning override goes through the matching with* method, so callers holding the
     * base type get this same instance back.
     */
    @Override
    public EpoxyModel layout(int layoutRes) {
        return withLayout(layoutRes);
    }

    @Override
    public EpoxyModel id(long id) {
        return withLongId(id);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        return withCharSequenceId(charSequence);
    }

    @Override
    public EpoxyModel show(boolean shown) {
        return withShown(shown);
    }

    @Override
    public EpoxyModel id(Number... ids) {
        return withIds(ids);
    }

    @Override
    public EpoxyModel show() {
        return withShow();
    }

    @Override
    public EpoxyModel hide() {
        return withHide();
    }

    public AccountRowModel(RealmQueries realmQueries, ModelAccount modelAccount, ModelPlaidCredential modelPlaidCredential) {
        super(realmQueries, modelAccount, modelPlaidCredential);
    }

    @Override
    public void addTo(EpoxyController objectHolder) {
        super.addTo(objectHolder);
        // Runs after the base addTo so Epoxy records the model's state once it is added. Both
        // validateStateHasNotChangedSinceAdded calls later compare against that record.
        addWithDebugValidation(objectHolder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyAccountRow.ViewHolder holder, int position) {
        // Fails the bind with this message and the adapter position if any field changed after
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyAccountRow.ViewHolder holder, int position) {
        // The listener runs before the check below, so a listener that changes the model is
        // reported as a change during the bind.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after super.unbind has
     * finished with it.
     */
    @Override
    public void unbind(EpoxyAccountRow.ViewHolder holder) {
        super.unbind(holder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each with* method calls the base setter and returns this as AccountRowModel, so calls chain
     * without casts. For example, withLongId(5).withHide() sets id 5 and hides the row on the same
     * instance.
     */
    public AccountRowModel withLongId(long id) {
        super.id(id);
        return this;
    }

    public AccountRowModel withIds(Number... ids) {
        super.id(ids);
        return this;
    }

    public AccountRowModel withCharSequenceId(CharSequence id) {
        super.id(id);
        return this;
    }

    public AccountRowModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AccountRowModel withShow() {
        super.show();
        return this;
    }

    public AccountRowModel withShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public AccountRowModel withHide() {
        super.hide();
        return this;
    }

    /**
     * Each call returns a new, unbound holder. Its views are bound later.
     */
    protected EpoxyAccountRow.ViewHolder createNewHolder() {
        return new EpoxyAccountRow.ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when no layout was set through layout or withLayout.
        return R.layout.recycler_view_account_list_item;
    }

    // Listeners are compared only by whether they are set.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountRowModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AccountRowModel that = (AccountRowModel) obj;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with a 1 or 0 for each listener. With a base hash of 10 and only
        // onBindListener set, 31*(31*10+1)+0 gives 9641.
        return (31 * ((31 * super.hashCode()) + (this.onBindListener != null ? 1 : 0))) + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Adds no field of this class, only a fixed label in front of the base description.
        return "EpoxyAccountRow_{}" + super.toString();
    }
}
