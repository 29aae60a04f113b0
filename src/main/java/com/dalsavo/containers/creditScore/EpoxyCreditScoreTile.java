/*
 * A feed tile that shows either a user's credit score or a locked prompt to request one, choosing
 * between them on every bind. The score comes from setCreditScore, which must be called before
 * binding; with no valid score, bind shows the locked state. showActions, fixed at construction,
 * decides whether the score card is raised and clickable. Clicks post events on the default
 * EventBus rather than navigating directly.
 */
package com.dalsavo.containers.creditScore;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.CreditScoreHelper;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.helpers.insight.SpannableBuilder;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.DalsaVoCreditScoreGraph;
import com.dalsavo.views.DalsaVoVantageScoreInfo;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public abstract class EpoxyCreditScoreTile extends FeedEpoxyModel<EpoxyCreditScoreTile.ViewHolder> {

    /**
     * Realm-backed score. It may be null, and it may become invalid after being set, which is why
     * bind checks it each time.
     */
    private ModelCreditScore creditScore;
    /**
     * Affects only the score state; the locked state always shows the vantage info and divider,
     * and its card is always clickable.
     */
    private boolean showActions;

    public EpoxyCreditScoreTile(ModelFeed modelFeed, boolean showActions) {
        super(modelFeed);

        this.showActions = showActions;
    }

    /**
     * Builds a tile without a feed record, relying on the superclass's no-argument constructor.
     */
    public EpoxyCreditScoreTile(boolean showActions) {

        this.showActions = showActions;
    }

    @Override
    public void bind(ViewHolder holder) {

        Context context = holder.viewRoot.getContext();

        // Both conditions must hold for the score view. A null score, or one failing RealmObject.isValid, shows
        // the locked view instead.
        if (creditScore != null && RealmObject.isValid(creditScore)) {

            holder.buttonUnlock.setVisibility(View.GONE);
            holder.textCreditScoreValue.setVisibility(View.VISIBLE);
            holder.textCreditScoreMax.setVisibility(View.VISIBLE);
            holder.textCreditScoreValue.setText(String.valueOf(creditScore.realmGet$score()));
            holder.creditScoreGraph.setScore(creditScore.realmGet$score());

            // The colour follows the score: below 580 is clarity_credit_bad, 580 to 739 is
            // clarity_credit_bottom, and 740 and up is clarity_credit_top. For example, 650 fails
            // the first test and passes the second, giving clarity_credit_bottom.
            int color = R.color.clarity_credit_top;
            if (creditScore.realmGet$score() < 580) {
                color = R.color.clarity_credit_bad;

            } else if (creditScore.realmGet$score() < 740) {
                color = R.color.clarity_credit_bottom;
            }

            // The title reads as the title_credit_score text, a space, the rating in that colour,
            // then an asterisk; only the rating carries the colour span.
            SpannableBuilder title = new SpannableBuilder()
                    .append(context.getString(R.string.title_credit_score)).append(" ")
                    .appendWithSpan(creditScore.realmGet$rating(), new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(context, color)))
                    .append("*");

            holder.textTitle.setText(title);

            String scoreChange = CreditScoreHelper.formatScoreChange(context, creditScore.realmGet$difference());
            holder.textDescription.setText(scoreChange);

            String srtUpdatedOn = DateHelper.formatMonthDay(creditScore.realmGet$dateOfReport());
            // The resource string holds a placeholder, which is filled with the month-day date
            // using the device locale.
            String textUpdatedOn = String.format(Locale.getDefault(), context.getString(R.string.text_credit_score_updated_on), srtUpdatedOn);

            holder.textUpdatedOn.setText(textUpdatedOn);
            holder.textUpdatedOn.setVisibility(View.VISIBLE);

            if (showActions) {

                holder.viewVantageScore.setVisibility(View.VISIBLE);
                holder.viewDivider.setVisibility(View.VISIBLE);

                // The raised, clickable card posts OpenCreditScoreEvent. The else branch undoes
                // each of these steps, so a holder recycled from a clickable tile becomes flat and
                // inert.
                holder.viewRoot.setCardElevation(context.getResources().getDimension(R.dimen.card_elevation));
                holder.viewRoot.setOnClickListener(EpoxyCreditScoreTile::onScoreCardClick);
                AppUtils.setSelectableBackground(holder.viewRoot);

            } else {

                holder.viewVantageScore.setVisibility(View.GONE);
                holder.viewDivider.setVisibility(View.GONE);

                holder.viewRoot.setCardElevation(0);
                holder.viewRoot.setOnClickListener(null);
                // setOnClickListener(null) leaves the view clickable, so clickable is cleared
                // explicitly. The other branches rely on setOnClickListener turning it back on.
                holder.viewRoot.setClickable(false);
                AppUtils.clearForeground(holder.viewRoot);
            }

        } else {

            holder.buttonUnlock.setVisibility(View.VISIBLE);
            holder.textCreditScoreValue.setVisibility(View.GONE);
            holder.textCreditScoreMax.setVisibility(View.GONE);
            // Behind the locked prompt, the graph shows a fixed 610 rather than a user score.
            holder.creditScoreGraph.setScore(610);
            holder.textTitle.setText(R.string.title_get_your_free_credit_score);
            holder.textDescription.setText(R.string.text_request_your_credit_score);
            holder.textUpdatedOn.setVisibility(View.GONE);
            holder.viewVantageScore.setVisibility(View.VISIBLE);
            holder.viewDivider.setVisibility(View.VISIBLE);

            holder.viewRoot.setCardElevation(context.getResources().getDimension(R.dimen.card_elevation));
            AppUtils.setSelectableBackground(holder.viewRoot);

            // Configure click listeners
            holder.viewRoot.setOnClickListener(EpoxyCreditScoreTile::onLockedCardClick);
            // The card and the button post the same unlock event, so a tap anywhere on the locked
            // tile starts the same flow.
            holder.buttonUnlock.setOnClickListener(EpoxyCreditScoreTile::onUnlockButtonClick);
        }
    }

    /**
     * Handlers are static and take the view only to match the listener signature, so the listeners
     * hold no reference to the model.
     */
    private static void onLockedCardClick(View view) {

        EventBus.getDefault().post(new FeedHolders.UnlockCreditScoreEvent());
    }

    private static void onUnlockButtonClick(View view) {

        EventBus.getDefault().post(new FeedHolders.UnlockCreditScoreEvent());
    }

    private static void onScoreCardClick(View view) {

        EventBus.getDefault().post(new FeedHolders.OpenCreditScoreEvent());
    }

    public void setCreditScore(ModelCreditScore creditScore) {

        this.creditScore = creditScore;
    }

    /**
     * The binding class assigns each field from the item view by id; bind reads all ten.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_root)
        CardView viewRoot;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_description)
        TextView textDescription;
        @BindView(R.id.credit_score_graph)
        DalsaVoCreditScoreGraph creditScoreGraph;
        @BindView(R.id.button_unlock)
        View buttonUnlock;
        @BindView(R.id.text_credit_score_value)
        TextView textCreditScoreValue;
        @BindView(R.id.text_credit_score_max)
        TextView textCreditScoreMax;
        @BindView(R.id.text_updated_on)
        TextView textUpdatedOn;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.view_vantage_score)
        DalsaVoVantageScoreInfo viewVantageScore;
    }
}
