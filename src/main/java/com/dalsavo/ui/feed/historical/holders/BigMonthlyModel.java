/*
 * Builds the Epoxy model for the large month row, bound to a FrameLayout from
 * item_historical_big_month. Builder-interface methods forward to with* setters, which call
 * onMutation before writing viewModel, month, the expanded flag or a click listener into
 * BigMonthHolder, so properties must be set before addTo hands the model to an EpoxyController.
 * After adding, the pre- and post-bind hooks check that the model's state has not changed since.
 * equals and hashCode feed Epoxy's comparison of old and new models.
 */
package com.dalsavo.ui.feed.historical.holders;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.core.viewmodels.HistoricalViewModel;

public class BigMonthlyModel extends BigMonthHolder
        implements GeneratedModel<FrameLayout>, BigMonthModelBuilder {

    /**
     * Optional callbacks that run after bind and after unbind; a null field skips the call, and
     * equals only compares whether each one is set.
     */
    private OnModelBoundListener<BigMonthlyModel, FrameLayout> onBoundListener;
    private OnModelUnboundListener<BigMonthlyModel, FrameLayout> onUnboundListener;

    /**
     * The EpoxyModel overrides route to the with* variants, which call the same base method but
     * return this typed model for chaining.
     */
    @Override
    public EpoxyModel layout(int layoutRes) {
        return withLayout(layoutRes);
    }

    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        return withId(key);
    }

    @Override
    public EpoxyModel show(boolean show) {
        return showModel(show);
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        return withId(ids);
    }

    /**
     * This feeds the month click listener slot in the holder, not the action slot that
     * setOnToggleClickListener fills.
     */
    @Override
    public BigMonthModelBuilder clickListener(View.OnClickListener listener) {
        return withOnMonthClickListener(listener);
    }

    @Override
    public BigMonthModelBuilder viewModel(HistoricalViewModel viewModel) {
        return this.withViewModel(viewModel);
    }

    @Override
    public BigMonthModelBuilder month(org.threeten.bp.LocalDate month) {
        return this.withMonth(month);
    }

    @Override
    public BigMonthModelBuilder setOnToggleClickListener(View.OnClickListener onDetailClickListener) {
        return onToggleClick(onDetailClickListener);
    }

    @Override
    public BigMonthModelBuilder details(CharSequence details) {
        return withId(details);
    }

    @Override
    public BigMonthModelBuilder expanded(boolean expanded) {
        return this.withExpanded(expanded);
    }

    @Override
    public EpoxyModel show() {
        return showModel();
    }

    @Override
    public EpoxyModel hide() {
        return hideModel();
    }

    /**
     * super.addTo registers the model with the controller first; addWithDebugValidation then
     * records its state so later binds can detect mutation.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Throws before binding if any field counted in hashCode has changed since addTo, for example
     * when withMonth is called after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, FrameLayout object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener fires before the second check, so a listener that mutates the model is
     * reported as a change during the bind call.
     */
    @Override
    public void handlePostBind(FrameLayout object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(FrameLayout object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Each with* setter calls onMutation before writing, which lets Epoxy reject changes to a
     * model that is already added to a controller.
     */
    public BigMonthlyModel withViewModel(HistoricalViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public BigMonthlyModel withMonth(org.threeten.bp.LocalDate month) {
        onMutation();
        this.month = month;
        return this;
    }

    public BigMonthlyModel withExpanded(boolean expanded) {
        onMutation();
        // The expanded flag and the click listeners go through BigMonthHolder's setters, whereas
        // viewModel and month are written straight to fields.
        super.setExpanded(expanded);
        return this;
    }

    public BigMonthlyModel withOnMonthClickListener(View.OnClickListener onMonthClickListener) {
        onMutation();
        super.setOnMonthClickListener(onMonthClickListener);
        return this;
    }

    public BigMonthlyModel onToggleClick(View.OnClickListener onActionClickListener) {
        onMutation();
        super.setOnActionClickListener(onActionClickListener);
        return this;
    }

    /**
     * The id, layout and visibility helpers make no onMutation call here; they only wrap the base
     * method so that it returns this type.
     */
    public BigMonthlyModel withId(long id) {
        super.id(id);
        return this;
    }

    public BigMonthlyModel withId(Number... ids) {
        super.id(ids);
        return this;
    }

    public BigMonthlyModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public BigMonthlyModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BigMonthlyModel showModel() {
        super.show();
        return this;
    }

    public BigMonthlyModel showModel(boolean show) {
        super.show(show);
        return this;
    }

    public BigMonthlyModel hideModel() {
        super.hide();
        return this;
    }

    /**
     * Two models are equal when base state, viewModel, month, expanded and sticky all match;
     * listeners count only by whether they are null, so swapping one non-null listener for another
     * leaves the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BigMonthlyModel)) return false;
        if (!super.equals(o)) return false;

        BigMonthlyModel that = (BigMonthlyModel) o;

        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (viewModel != null ? !viewModel.equals(that.viewModel)
                : that.viewModel != null) {
            return false;
        }
        if (month != null ? !month.equals(that.month)
                : that.month != null) {
            return false;
        }
        if (isExpanded() != that.isExpanded()) {
            return false;
        }
        if ((getOnMonthClickListener() == null) != (that.getOnMonthClickListener() == null)) {
            return false;
        }
        if ((getOnActionClickListener() == null) != (that.getOnActionClickListener() == null)) {
            return false;
        }
        if ((getOnDetailClickListener() == null) != (that.getOnDetailClickListener() == null)) {
            return false;
        }
        return isSticky() == that.isSticky();
    }

    /**
     * Mirrors equals, and each step multiplies the running result by 31 and adds a term. Example:
     * if super.hashCode() is 2 and both callbacks are null, the first two steps give 62 and then
     * 1922.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (month != null ? month.hashCode() : 0);
        result = 31 * result + (isExpanded() ? 1 : 0);
        result = 31 * result + (getOnMonthClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnActionClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnDetailClickListener() != null ? 1 : 0);
        result = 31 * result + (isSticky() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BigMonthlyModel_{"
                + "viewModel=" + viewModel
                + ", month=" + month
                + ", details=" + isExpanded()
                + ", onClick=" + getOnMonthClickListener()
                + ", onToggleClick=" + getOnActionClickListener()
                + ", onMonthClick=" + getOnDetailClickListener()
                + ", sticky=" + isSticky()
                + "}"
                + super.toString();
    }

    /**
     * This layout is used when none was set through layout or withLayout.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_historical_big_month;
    }
}
