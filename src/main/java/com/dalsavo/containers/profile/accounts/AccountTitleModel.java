/*
 * Wraps the EpoxyAccountTitle base model so an EpoxyController can show a title row, built from a
 * string resource id and a hasExpanded flag, with the recycler_view_account_title layout unless
 * another is set. The base class does the view binding. This class adds chaining setters, optional
 * bind and unbind callbacks, and Epoxy's check that the model is not changed once it has been
 * added to a controller. It follows the same pattern and order of calls as AccountRowModel.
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

public class AccountTitleModel
        extends EpoxyAccountTitle
        implements GeneratedModel<EpoxyAccountTitle.ViewHolder> {

    /**
     * Null means no bound callback. Its presence, not its identity, counts in equals and hashCode.
     */
    private OnModelBoundListener<AccountTitleModel, EpoxyAccountTitle.ViewHolder> onBindListener;
    /**
     * Null means no unbound callback. Only whether it is set is compared.
     */
    private OnModelUnboundListener<AccountTitleModel, EpoxyAccountTitle.ViewHolder> onUnbindListener;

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

    public AccountTitleModel(int titleResId, boolean hasExpanded) {
        // Both values go straight to the EpoxyAccountTitle constructor.
        super(titleResId, hasExpanded);
    }

    @Override
    public void addTo(EpoxyController objectHolder) {
        super.addTo(objectHolder);
        // Records the state just added, which both validation calls below compare against.
        addWithDebugValidation(objectHolder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyAccountTitle.ViewHolder holder, int position) {
        // Throws, naming the position, if a field changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyAccountTitle.ViewHolder holder, int position) {
        // Runs before the check, so a bound listener that edits the model is caught as a change
        // during the bind.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after super.unbind is
     * done.
     */
    @Override
    public void unbind(EpoxyAccountTitle.ViewHolder holder) {
        super.unbind(holder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The with* setters delegate to the base setter and return this, keeping the AccountTitleModel
     * type for further chained calls.
     */
    public AccountTitleModel withLongId(long id) {
        super.id(id);
        return this;
    }

    public AccountTitleModel withIds(Number... ids) {
        super.id(ids);
        return this;
    }

    public AccountTitleModel withCharSequenceId(CharSequence id) {
        super.id(id);
        return this;
    }

    public AccountTitleModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AccountTitleModel withShow() {
        super.show();
        return this;
    }

    public AccountTitleModel withShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public AccountTitleModel withHide() {
        super.hide();
        return this;
    }

    /**
     * Returns a new, empty holder each time.
     */
    protected EpoxyAccountTitle.ViewHolder createNewHolder() {
        return new EpoxyAccountTitle.ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Default only; a layout set through layout or withLayout takes precedence.
        return R.layout.recycler_view_account_title;
    }

    // Listeners are compared only by whether they are set.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AccountTitleModel that = (AccountTitleModel) obj;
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
        // Same mixing as AccountRowModel. A base hash of 4 with both listeners set gives
        // 31*(31*4+1)+1 = 3876.
        return (31 * ((31 * super.hashCode()) + (this.onBindListener != null ? 1 : 0))) + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Adds no field of this class, only a fixed label before the base description.
        return "EpoxyAccountTitle_{}" + super.toString();
    }
}
