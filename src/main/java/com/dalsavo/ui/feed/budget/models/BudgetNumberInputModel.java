package com.dalsavo.ui.feed.budget.models;

import android.view.View;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Equality and hash cover the title, description, amount, editable flag and listener, so a change
 * to any of them makes a rebuilt instance unequal to the old one.
 */
public class BudgetNumberInputModel extends BudgetAmountModel implements r<View>, BudgetNumberInputModelBuilder {
    private z<BudgetNumberInputModel, View> onModelBoundListener_epoxyGeneratedModel;
    private aa<BudgetNumberInputModel, View> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public BudgetNumberInputModel setTitleString(String str) {
        // Every setter calls g() before writing its field; keep that order in any setter added
        // here.
        g();
        this.titleString = str;
        return this;
    }

    @Override
    public BudgetNumberInputModel setDescriptionString(String str) {
        g();
        this.descriptionString = str;
        return this;
    }

    @Override
    public BudgetNumberInputModel amount(int i) {
        g();
        super.setAmount(i);
        return this;
    }

    @Override
    public BudgetNumberInputModel editable(boolean editable) {
        g();
        super.setEditable(editable);
        return this;
    }

    @Override
    public BudgetNumberInputModel listener(AmountListener amountListener) {
        g();
        super.setListener(amountListener);
        return this;
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    public void a(q holder, View view, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void a(View view, int i) {
        // Read into a local once, so the null check and the call use the same reference.
        z<BudgetNumberInputModel, View> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.a(this, view, i);
        }
        // This runs after the bound listener, so any change the listener made to the model is
        // already in place here.
        a("The model was changed during the bind call.", i);
    }

    public void b(View view) {
        // The base b(view) runs first; the unbound listener only sees the view after that.
        super.b(view);
        aa<BudgetNumberInputModel, View> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.a(this, view);
        }
    }

    public BudgetNumberInputModel b(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public BudgetNumberInputModel a(long value) {
        super.a(value);
        return this;
    }

    public BudgetNumberInputModel a(Number... numbers) {
        super.a(numbers);
        return this;
    }

    public BudgetNumberInputModel a(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public BudgetNumberInputModel a(int i) {
        super.a(i);
        return this;
    }

    public BudgetNumberInputModel h() {
        super.h();
        return this;
    }

    public BudgetNumberInputModel a(boolean value) {
        super.a(value);
        return this;
    }

    public BudgetNumberInputModel i() {
        super.i();
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BudgetNumberInputModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BudgetNumberInputModel budgetNumberInputModel = (BudgetNumberInputModel) obj;
        // Listeners are compared by presence only: two models holding different non-null bound
        // listeners are still equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (budgetNumberInputModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (budgetNumberInputModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.titleString != null) {
            if (!this.titleString.equals(budgetNumberInputModel.titleString)) {
                return false;
            }
        } else if (budgetNumberInputModel.titleString != null) {
            return false;
        }
        if (this.descriptionString != null) {
            if (!this.descriptionString.equals(budgetNumberInputModel.descriptionString)) {
                return false;
            }
        } else if (budgetNumberInputModel.descriptionString != null) {
            return false;
        }
        if (getAmount() != budgetNumberInputModel.getAmount()) {
            return false;
        }
        if (isEditable() != budgetNumberInputModel.isEditable()) {
            return false;
        }
        // Unlike the bound and unbound listeners, the amount listener is compared with equals. A
        // new listener object on each build makes the models unequal unless its class overrides
        // equals.
        if (getListener() != null) {
            if (!getListener().equals(budgetNumberInputModel.getListener())) {
                return false;
            }
        } else if (budgetNumberInputModel.getListener() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mirrors equals field by field with the multiplier 31. The bound and unbound listeners
        // add only 1 or 0, so models that are equal always hash the same. Overflow wraps silently.
        return (((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.titleString != null ? this.titleString.hashCode() : 0)) * 31) + (this.descriptionString != null ? this.descriptionString.hashCode() : 0)) * 31) + getAmount()) * 31) + (isEditable() ? 1 : 0)) * 31) + (getListener() != null ? getListener().hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BudgetNumberInputModel_{titleString=");
        stringBuilder.append(this.titleString);
        stringBuilder.append(", descriptionString=");
        stringBuilder.append(this.descriptionString);
        // Labels differ from the accessors: the amount prints as "value" and the editable flag
        // prints as "editMode".
        stringBuilder.append(", value=");
        stringBuilder.append(getAmount());
        stringBuilder.append(", editMode=");
        stringBuilder.append(isEditable());
        stringBuilder.append(", listener=");
        stringBuilder.append(getListener());
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    // Layout inflated for this model
    @Override
    protected int d() {
        return R.layout.budget_edit_number_input;
    }
}
