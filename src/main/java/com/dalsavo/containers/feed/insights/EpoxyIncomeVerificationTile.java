/*
 * Binds an income-verification insight tile in the feed. The title and description come from
 * InsightTextHelper, using tokens collected from the insight container. Which buttons are visible
 * depends on whether the stored monthly income is zero. Both Realm-backed fields must be set and
 * valid before bind runs, otherwise the holder is blanked. Each button tap checks validity again
 * and then posts an event on the default EventBus carrying the container's identifier. The
 * response is left to whichever subscriber receives the event.
 */
package com.dalsavo.containers.feed.insights;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.InsightTextHelper;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.insights.ModelIncomeVerification;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class EpoxyIncomeVerificationTile extends FeedEpoxyModel<EpoxyIncomeVerificationTile.ViewHolder> {
    /**
     * Public and also settable through setIncome, so either path must run before the model is
     * bound.
     */
    public ModelIncome income;
    public ModelInsightContainer insightContainer;

    /**
     * Passes the feed card to FeedEpoxyModel. The no-argument constructor below leaves that to the
     * superclass default.
     */
    public EpoxyIncomeVerificationTile(ModelFeed card) {
        super(card);
    }

    public EpoxyIncomeVerificationTile() {
    }

    /**
     * The early return first clears the holder's text, buttons and listeners, so nothing from a
     * previously bound tile stays visible or clickable.
     */
    @Override
    public void bind(ViewHolder holder) {
        // RealmObject.isValid is false for objects that were deleted or whose Realm was closed, so
        // reading fields from them would throw.
        if (income == null || insightContainer == null
                || !RealmObject.isValid(income) || !RealmObject.isValid(insightContainer)) {
            holder.textViewTitle.setText(null);
            holder.textViewDescription.setText(null);
            holder.buttonEnterIncome.setVisibility(View.GONE);
            holder.buttonEditIncome.setVisibility(View.GONE);
            holder.buttonYes.setVisibility(View.GONE);
            holder.buttonEnterIncome.setOnClickListener(null);
            holder.buttonEditIncome.setOnClickListener(null);
            holder.buttonYes.setOnClickListener(null);
            return;
        }

        Context context = holder.textViewTitle.getContext();

        Map<String, String> tokens = InsightTextHelper.collectTokenStrings(insightContainer);
        holder.textViewTitle.setText(
                InsightTextHelper.buildTitle(context, insightContainer, tokens));
        holder.textViewDescription.setText(
                InsightTextHelper.buildDescription(context, insightContainer, tokens));

        // A zero income shows only the Enter button. Any other value, for example 2500, hides
        // Enter and shows Edit together with the Yes confirmation.
        if (income.realmGet$monthlyIncome() == 0) {
            holder.buttonEnterIncome.setVisibility(View.VISIBLE);
            holder.buttonEditIncome.setVisibility(View.GONE);
            holder.buttonYes.setVisibility(View.GONE);

        } else {
            holder.buttonEnterIncome.setVisibility(View.GONE);
            holder.buttonEditIncome.setVisibility(View.VISIBLE);
            holder.buttonYes.setVisibility(View.VISIBLE);
        }

        // All three listeners are attached whatever their visibility, so hidden buttons still hold
        // a listener that refers to this model.
        holder.buttonEnterIncome.setOnClickListener(this::onEnterIncomeClicked);
        holder.buttonEditIncome.setOnClickListener(this::onEditIncomeClicked);
        holder.buttonYes.setOnClickListener(this::onYesClicked);
    }

    private void onEnterIncomeClicked(View view) {
        // The Realm objects can become invalid between bind and the tap, so validity is checked
        // again before either field is read.
        if (RealmObject.isValid(income) && RealmObject.isValid(insightContainer)) {
            postIncomeEvent();
        }
    }

    private void onEditIncomeClicked(View view) {
        // Editing posts the same IncomeHolder event as entering, so subscribers cannot tell the
        // two buttons apart.
        if (RealmObject.isValid(income) && RealmObject.isValid(insightContainer)) {
            postIncomeEvent();
        }
    }

    private void onYesClicked(View view) {
        if (RealmObject.isValid(income) && RealmObject.isValid(insightContainer)) {
            postIncomeVerificationEvent();
        }
    }

    public void setIncome(ModelIncome income) {
        this.income = income;
    }

    public void setInsightContainer(ModelInsightContainer insightContainer) {
        this.insightContainer = insightContainer;
    }

    private void postIncomeEvent() {
        EventBus.getDefault().post(new FeedHolders.IncomeHolder(income, insightContainer.realmGet$identifier()));
    }

    private void postIncomeVerificationEvent() {
        ModelIncomeVerification verification = new ModelIncomeVerification();
        // The verification carries the income value as currently stored, so the Yes tap confirms
        // that exact figure.
        verification.data = income.realmGet$monthlyIncome();
        EventBus.getDefault().post(new FeedHolders.IncomeVerificationHolder(insightContainer.realmGet$identifier(), verification));
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.text_view_title)
        TextView textViewTitle;

        @BindView(R.id.text_view_description)
        TextView textViewDescription;

        @BindView(R.id.button_enter_income)
        Button buttonEnterIncome;

        @BindView(R.id.button_edit_income)
        Button buttonEditIncome;

        @BindView(R.id.button_confirm)
        Button buttonYes;
    }
}
