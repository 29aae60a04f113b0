/*
 * Epoxy model that shows a text in a TextView using the budget_title_row layout. It extends
 * BudgetTextModel, and its state is a text and a color. The id and visibility setters delegate to
 * super and return this, and the with-prefixed methods are aliases, so chained calls keep the
 * BudgetTitleModel type. Around each bind it checks that the model was not changed after addTo.
 * The optional bound and unbound listeners run after the bind and unbind work. equals, hashCode
 * and toString add the text and the color to super's state.
 */
package com.dalsavo.ui.feed.budget;

import android.widget.TextView;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

public class BudgetTitleModel extends BudgetTextModel implements GeneratedModel<TextView> {
    /**
     * Optional callbacks. equals and hashCode count only whether each one is null.
     */
    private OnModelBoundListener<BudgetTitleModel, TextView> boundListener;
    private OnModelUnboundListener<BudgetTitleModel, TextView> unboundListener;

    @Override
    public com.airbnb.epoxy.EpoxyModel id(Number... numbers) {
        return setId(numbers);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel layout(int layoutRes) {
        // Unlike the other overrides, this returns super's result rather than this.
        return super.layout(layoutRes);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel show(boolean visible) {
        // Routes to setVisible, which calls super.show and returns this.
        return setVisible(visible);
    }



    public BudgetTitleModel withText(String text) {
        return applyText(text);
    }

    public BudgetTitleModel withId(CharSequence charSequence) {
        return setId(charSequence);
    }

    public BudgetTitleModel withTextColor(int textColor) {
        return setTextColor(textColor);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.budget_title_row;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state on the controller, so the validation calls in handlePreBind
        // and handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TextView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TextView view, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TextView view) {
        // super.unbind runs first, so the listener sees the view after the base unbind work is
        // done.
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Every setter that writes a field calls onMutation() before the write. setId and the visibility
     * setters delegate to super instead.
     */
    public BudgetTitleModel applyText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public BudgetTitleModel setTextColor(int textColor) {
        onMutation();
        // The color is stored through super.setColor, and equals, hashCode and toString read it
        // back with getColor.
        super.setColor(textColor);
        return this;
    }

    public BudgetTitleModel setId(long id) {
        super.id(id);
        return this;
    }

    public BudgetTitleModel setId(Number... idArray) {
        super.id(idArray);
        return this;
    }

    public BudgetTitleModel setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetTitleModel setId(int id) {
        super.id(id);
        return this;
    }

    public BudgetTitleModel hide() {
        super.hide();
        return this;
    }

    public BudgetTitleModel setVisible(boolean visible) {
        super.show(visible);
        return this;
    }

    public BudgetTitleModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The result is true only when super.equals holds, both pairs of listeners agree on being
        // null or set, the texts are equal or both null, and getColor matches.
        boolean unboundMatches = false;
        if (o == this) {
            return true;
        }
        if (!(o instanceof BudgetTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BudgetTitleModel that = (BudgetTitleModel) o;
        boolean boundMatches = (this.boundListener == null) == (that.boundListener == null);
        if ((this.unboundListener == null) == (that.unboundListener == null)) {
            unboundMatches = true;
        }
        if (!boundMatches || !unboundMatches) {
            return false;
        }
        if (this.text != null) {
            if (!this.text.equals(that.text)) {
                return false;
            }
        } else if (that.text != null) {
            return false;
        }
        if (getColor() != that.getColor()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a super hash of 0, no listeners, the text "a" (hash 97) and color 5 give
        // (97*31)+5 = 3012. The arithmetic wraps on int overflow.
        int result = super.hashCode();
        return (((((((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.text != null ? this.text.hashCode() : 0)) * 31) + getColor();
    }

    @Override
    public String toString() {
        return "BudgetTitleModel_{text=" + this.text + ", textColor=" + getColor() + "}" + super.toString();
    }
}
