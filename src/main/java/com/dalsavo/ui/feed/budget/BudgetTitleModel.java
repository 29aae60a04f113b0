package com.dalsavo.ui.feed.budget;

import android.widget.TextView;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Title row model for the budget list. It implements BudgetTileModelBuilder so callers can chain
 * withText, withId and withTextColor.
 */
public class BudgetTitleModel extends BudgetTextModel implements r<TextView>, BudgetTileModelBuilder {
    private z<BudgetTitleModel, TextView> boundListener;
    private aa<BudgetTitleModel, TextView> unboundListener;

    @Override
    public com.airbnb.epoxy.o a(Number[] numbers) {
        return setId(numbers);
    }

    @Override
    public com.airbnb.epoxy.o a(CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public com.airbnb.epoxy.o a(long id) {
        return setId(id);
    }

    @Override
    public com.airbnb.epoxy.o a(int i) {
        return setId(i);
    }

    @Override
    public com.airbnb.epoxy.o a(boolean visible) {
        return setVisible(visible);
    }

    @Override
    public com.airbnb.epoxy.o h() {
        return hide();
    }

    @Override
    public com.airbnb.epoxy.o i() {
        return show();
    }

    /**
     * The builder methods forward to the typed setters, which return this same model.
     */
    @Override
    public BudgetTileModelBuilder withText(String str) {
        return setText(str);
    }

    @Override
    public BudgetTileModelBuilder withId(CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public BudgetTileModelBuilder withTextColor(int i) {
        return setTextColor(i);
    }

    @Override
    protected int d() {
        return R.layout.budget_title_row;
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(q holder, TextView view, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void a(TextView view, int i) {
        if (this.boundListener != null) {
            this.boundListener.a(this, view, i);
        }
        a("The model was changed during the bind call.", i);
    }

    @Override
    public void b(TextView view) {
        super.b(view);
        if (this.unboundListener != null) {
            this.unboundListener.a(this, view);
        }
    }

    /**
     * Every setter that writes a field calls g() before the write. setId and the visibility
     * setters delegate to super instead.
     */
    public BudgetTitleModel setText(String text) {
        g();
        this.text = text;
        return this;
    }

    public BudgetTitleModel setTextColor(int textColor) {
        g();
        // The color is kept in the superclass and read back through getColor() in equals, hashCode
        // and toString.
        super.setColor(textColor);
        return this;
    }

    public BudgetTitleModel setId(long id) {
        super.a(id);
        return this;
    }

    public BudgetTitleModel setId(Number... idArray) {
        super.a(idArray);
        return this;
    }

    public BudgetTitleModel setId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public BudgetTitleModel setId(int i) {
        super.a(i);
        return this;
    }

    public BudgetTitleModel hide() {
        super.h();
        return this;
    }

    public BudgetTitleModel setVisible(boolean visible) {
        super.a(visible);
        return this;
    }

    public BudgetTitleModel show() {
        super.i();
        return this;
    }

    /**
     * Listeners are compared by presence only. text uses equals, with null matching only null, and
     * color must be the exact same int.
     */
    @Override
    public boolean equals(Object o) {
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

    /**
     * Color is added last with no further multiply. Example: super hash 0, no listeners, null text
     * and color 5 give 5.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        return (((((((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.text != null ? this.text.hashCode() : 0)) * 31) + getColor();
    }

    @Override
    public String toString() {
        // The value from getColor() is printed under the label textColor.
        return "BudgetTitleModel_{text=" + this.text + ", textColor=" + getColor() + "}" + super.toString();
    }
}
