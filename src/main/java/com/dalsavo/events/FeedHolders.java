/*
 * Plain holder and marker types for feed content. Each holder wraps one or two values in public
 * fields, while the many empty classes carry no data, so only their class tells them apart.
 * Nothing here validates input: null and out-of-range values are stored as given.
 */
package com.dalsavo.events;

import com.airbnb.epoxy.EpoxyModel;
import com.dalsavo.containers.feed.applicationStatus.EpoxyApplicationStatusTile;
import com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.features.loans.models.LoanStatusEnum;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod;
import com.dalsavo.helpers.option.DisplayItem;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.insights.ModelIncomeVerification;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.user.ModelIncome;

public class FeedHolders {
    /**
     * Holds one feed, and the field can be reassigned after construction.
     */
    public static class FeedModelHolder { public FeedModelHolder(ModelFeed feed) {this.feed = feed;} public ModelFeed feed; }
    /**
     * Pairs an EpoxyModel with the insight container passed alongside it. Either may be null,
     * since the constructor does not check.
     */
    public static class InsightContainerModel { public InsightContainerModel(EpoxyModel epoxyModel, ModelInsightContainer container) {this.epoxyModel = epoxyModel; this.container = container;} public EpoxyModel epoxyModel; public ModelInsightContainer container; }
    /**
     * PieChartHolder and LtsChartHolder have the same shape, so only matching on class keeps a
     * pie-chart value from being taken as an LTS-chart one.
     */
    public static class PieChartHolder { public PieChartHolder(EpoxyPieChartAndLTS.ChartType chart) {this.chart = chart;} public EpoxyPieChartAndLTS.ChartType chart; }
    public static class LtsChartHolder { public LtsChartHolder(EpoxyPieChartAndLTS.ChartType chart) {this.chart = chart;} public EpoxyPieChartAndLTS.ChartType chart; }
    /**
     * Unlike most holders here, both fields are final, so the pair is fixed once built.
     */
    public static class CreditCardOfferModel { public CreditCardOfferModel(EpoxyModel epoxyModel, ModelCreditCardOffer offer) {this.epoxyModel = epoxyModel; this.offer = offer;} public final EpoxyModel epoxyModel; public final ModelCreditCardOffer offer; }
    /**
     * Same shape as CreditCardOfferTileHolder below; the two differ only by class.
     */
    public static class CreditCardOfferHolder { public CreditCardOfferHolder(ModelCreditCardOffer offer) {this.offer = offer;} public ModelCreditCardOffer offer; }
    public static class TitleHolder { public TitleHolder(String title) {this.title = title;} public String title; }
    public static class SubtitleHolder { public SubtitleHolder(String subtitle) { this.subtitle = subtitle;} public String subtitle; }
    public static class DescriptionHolder { public DescriptionHolder(String description) { this.description = description;} public String description; }
    /**
     * Has no constructor, so label is null until a caller assigns it.
     */
    public static class LabelHolder { public String label; }
    public static class CreditCardOfferTileHolder { public CreditCardOfferTileHolder(ModelCreditCardOffer offer) {this.offer = offer;} public ModelCreditCardOffer offer; }
    /**
     * sort may be null when it came from SortOption.fromLabel with an unmatched label, so readers
     * should check it before use.
     */
    public static class SortHolder { public SortHolder(TransactionFilter filter, SortOption sort) { this.filter = filter; this.sort = sort;} public TransactionFilter filter; public SortOption sort; }
    public static class AccountTileHolder { public AccountTileHolder(ModelAccount account) { this.account = account;} public ModelAccount account; }
    /**
     * Field-less tile markers. An instance carries no state, so any two instances of one class are
     * interchangeable.
     */
    public static class FeedErrorTile {}
    public static class FeedDividerTile {}
    public static class FeedLoadingTile {}
    public static class FeedEmptyTile {}
    /**
     * ApplicationStatusHolder and ApplicationStatusItem hold the same single field and differ only
     * by class.
     */
    public static class ApplicationStatusHolder { public ApplicationStatusHolder(ModelApplicationStatus applicationStatus) {this.applicationStatus = applicationStatus;} public ModelApplicationStatus applicationStatus; }
    public static class ApplicationStatusItem { public ApplicationStatusItem(ModelApplicationStatus applicationStatus) {this.applicationStatus = applicationStatus;} public ModelApplicationStatus applicationStatus; }
    /**
     * Keeps the tile together with the status it was given, so a handler receives both from one
     * object.
     */
    public static class ApplicationStatusTileHolder { public ApplicationStatusTileHolder(EpoxyApplicationStatusTile tile, ModelApplicationStatus applicationStatus) {this.tile = tile; this.applicationStatus = applicationStatus;} public EpoxyApplicationStatusTile tile; public ModelApplicationStatus applicationStatus; }
    /**
     * Neither income nor label is checked, and the label is passed in rather than derived from
     * income.
     */
    public static class IncomeHolder { public IncomeHolder(ModelIncome income, String label) {this.income = income; this.label = label;} public ModelIncome income; public String label; }
    /**
     * Row and column are stored as given; negative or too-large values are not rejected.
     */
    public static class PositionHolder { public PositionHolder(int row, int column) {this.row = row; this.column = column;} public int row; public int column; }
    /**
     * Width and height are raw ints with no unit or range check.
     */
    public static class SizeHolder { public SizeHolder(int width, int height) {this.width = width; this.height = height;} public int width; public int height; }
    public static class LoanStatusHolder { public LoanStatusHolder(LoanStatusEnum status) {this.status = status;} public LoanStatusEnum status; }

    /**
     * Empty-state markers, one class per kind of missing content, with no fields.
     */
    public static class EmptyApplicationStatus {}
    public static class EmptyAccountList {}
    public static class EmptyAccount {}
    public static class EmptyCreditCardOffer {}
    public static class EmptyAccountsTile {}
    public static class EmptyOfferList {}
    public static class EmptyOffersTile {}
    public static class EmptyChart {}
    public static class EmptyLtsChart {}
    public static class EmptyNotice {}

    /**
     * Spacer markers that carry no size, so any dimension comes from whoever handles them.
     */
    public static class SpacerHeader {}
    public static class SpacerFooter {}
    public static class SpacerNotice {}
    public static class SpacerTile {}

    public static class IncompleteApplication {}

    /**
     * verificationId is kept beside the verification object rather than read from it, so the two
     * can disagree if built from mismatched values.
     */
    public static class IncomeVerificationHolder { public IncomeVerificationHolder(String verificationId, ModelIncomeVerification verification) {this.verificationId = verificationId; this.verification = verification;} public String verificationId; public ModelIncomeVerification verification; }
    /**
     * The no-argument form leaves text null.
     */
    public static class NoticeHolder { public NoticeHolder(String text) {this.text = text;} public NoticeHolder() {} public String text; }
    /**
     * count is stored unchecked, so zero or negative values pass through.
     */
    public static class CountHolder { public CountHolder(int count) { this.count = count;} public int count; }
    public static class ImageHolder { public ImageHolder(SpendingPeriod image) { this.image = image;} public SpendingPeriod image; }
    /**
     * No constructor, so item is null until assigned.
     */
    public static class DisplayItemHolder { public DisplayItem item; }
    public static class ImageUrlHolder { public ImageUrlHolder(String url) { this.url = url;} public String url; }
    /**
     * Final fields, fixed at construction.
     */
    public static class StringEpoxyModel { public final EpoxyModel epoxyModel; public final String text; public StringEpoxyModel(EpoxyModel epoxyModel, String text) {this.epoxyModel = epoxyModel; this.text = text;} }

    /**
     * Taps on feed tiles and the screens they open; the field-less ones are told apart by class.
     */
    public static class ItemHolder { public ItemHolder(AccountsManager.AccountType item) { this.item = item;} public AccountsManager.AccountType item; }
    public static class TextHolder { public TextHolder(String text) { this.text = text;} public String text; }
    /**
     * action is a free-form string, and nothing here restricts its values.
     */
    public static class SavingsActionEvent { public SavingsActionEvent(String action) { this.action = action;} public String action; }
    /**
     * Field-less click and navigation markers. Near-duplicate pairs such as
     * TrackExpensesClickedEvent and TrackExpensesClicked, or OpenCreditScore and
     * OpenCreditScoreEvent, are unrelated classes here, so matching one by class does not match
     * the other.
     */
    public static class CategorySpendingClickedEvent {}
    public static class DailySummaryClickedEvent {}
    public static class ThankYouClickedEvent {}
    public static class TrackExpensesClickedEvent {}
    public static class TrackExpensesClicked {}
    public static class OpenYesterdaySpending {}
    public static class OpenCategorySpending {}
    public static class OpenCreditScore {}
    public static class OpenCreditScoreEvent {}
    public static class UnlockCreditScoreEvent {}
    public static class OpenRecurringChargeCancellation {}
    public static class OpenTrackMyExpense {}
    public static class OpenReferFriend {}
    public static class OpenIncomeThisMonth {}
    public static class OpenRecurringExpenses {}
    public static class ToggleChartEvent {}
    public static class LeftToSpendTapped {}
    public static class BillsTileTapped {}
    public static class EmptyAr {}
    public static class SpacerFooterAm {}
    public static class TakeALookClicked {}
    /**
     * Has no fields despite its name and works as a marker like the classes above.
     */
    public static class AdvertiserDisclosureHolder {}
}
