package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.feed.referFriend.ReferFriendFragment;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.institution.ModelInstitutionTokenCredentials;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.ui.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The feed, its tile actions and refer a friend, from the app's start with a linked bank (Harborview). */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class FeedJobTest {
    private final StartApp app = new StartApp();
    private DalsaVoAPIRoutes routes;
    private SignedIn user;

    /** A user with Harborview linked, on the feed (the first tab) once the PIN is set and the feed's loads are in. */
    private void openFeed() throws Exception {
        user = SignedIn.newUser().withBank();
        routes = ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes();
        user.launch(app);
        assertTrue(app.top() instanceof RootActivity);
        assertNotNull(waitFor("You got paid"));
    }

    /** Lets the app run until a shown view has this text (the feed loads in the background); that view, else null. */
    private View waitFor(String text) throws Exception {
        for (int i = 0; i < 60 && shown(text) == null; i++) app.settle(250);
        return shown(text);
    }

    private List<String> feedTypes() {
        List<String> types = new ArrayList<>();
        for (Object tile : routes.feed().blockingFirst().body().result) types.add(((ModelFeed) tile).getType());
        return types;
    }

    private View shown(String text) {
        View root = app.top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        return find(root, text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The tile (the feed list's child) that shows this text. */
    private View tileOf(String text) throws Exception {
        View view = waitFor(text);
        assertNotNull("no tile shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The text of the view with this id on the feed. */
    private String tileText(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** The screen shown over the feed (RootActivity's detail fragment), once the app has settled. */
    private Fragment detail() throws Exception {
        app.settle(2000);
        return ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    /** The text of the view with this id on the detail screen, once it has one that isn't empty. */
    private String detailText(int id) throws Exception {
        TextView view = detail().getView().findViewById(id);
        for (int i = 0; i < 40 && view.getText().length() == 0; i++) app.settle(250);
        return view.getText().toString();
    }

    /** Harborview's Orchard Labs pay ($1,840, 3, 17, 31... days ago) that falls in this month. */
    private static String thisMonthsPay() {
        java.time.LocalDate today = java.time.LocalDate.now();
        int paychecks = 0;
        for (int daysAgo = 3; daysAgo <= 73; daysAgo += 14) if (today.minusDays(daysAgo).getMonth() == today.getMonth()) paychecks++;
        return String.format(java.util.Locale.US, "$%,.2f", 1840.0 * paychecks);
    }

    private static double money(String text) {
        return Double.parseDouble(text.replaceAll("[$,]", ""));
    }

    /** The feed list's shown tiles, by class. */
    private List<String> tiles() throws Exception {
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        java.lang.reflect.Field models = com.airbnb.epoxy.EpoxyAdapter.class.getDeclaredField("models");
        models.setAccessible(true);
        List<String> shown = new ArrayList<>();
        for (Object model : (List<?>) models.get(list.getAdapter())) {
            if (((com.airbnb.epoxy.EpoxyModel<?>) model).isShown()) shown.add(model.getClass().getSimpleName());
        }
        return shown;
    }

    @Test
    public void feedShowsTheTilesOfTheLinkedBank() throws Exception {
        openFeed();

        assertNotNull(shown("Cash"));
        assertNotNull(shown("Confirm your income"));
        assertNotNull(shown("about $3,986.67 a month from Orchard Labs Payroll"));
        assertNotNull(shown("Invite your friends to take charge of their money."));
        // the tiles filled from Realm once the transactions are synced
        assertNotNull(waitFor("in the last few days"));
        assertEquals(thisMonthsPay(), tileText(R.id.income));
        assertNotNull(find(tileOf("Most recent"), "Orchard Labs Payroll"));
        // this month's spending: the category tile's total is the pie chart's spent, and income less spent is left
        assertEquals(tileText(R.id.text_spent), tileText(R.id.text_total));
        assertEquals(3986.67 - money(tileText(R.id.text_spent)), money(tileText(R.id.text_left)), 0.005);
        // a category over its usual: the month's spending there is the usual and the difference shown
        java.util.regex.Matcher figures = java.util.regex.Pattern.compile("\\$[\\d,]+\\.\\d\\d")
                .matcher(((TextView) find(tileOf("is over its usual"), "more than your usual")).getText());
        double[] amounts = new double[3];
        for (int i = 0; i < 3 && figures.find(); i++) amounts[i] = money(figures.group());
        assertEquals(amounts[0], amounts[1] + amounts[2], 0.001);
    }

    @Test
    public void tileActionsDismissAndVerifyIncome() throws Exception {
        openFeed();
        assertTrue(feedTypes().contains("refer_friend"));

        tileOf("Invite your friends").findViewById(R.id.button_dismiss).performClick();
        app.settle(3000);
        assertFalse(feedTypes().contains("refer_friend"));

        // an insight's dismiss goes to its own endpoint: the feed answers one insight fewer
        int insights = java.util.Collections.frequency(feedTypes(), "insight");
        ViewGroup insight = (ViewGroup) tileOf("Restaurants is over its usual");
        for (int i = 0; i < insight.getChildCount(); i++) {
            if (insight.getChildAt(i) instanceof android.widget.ImageButton) insight.getChildAt(i).performClick();
        }
        app.settle(3000);
        assertEquals(insights - 1, java.util.Collections.frequency(feedTypes(), "insight"));

        assertTrue(routes.getIncome().blockingFirst().body().result.isEstimated);
        tileOf("Confirm your income").findViewById(R.id.button_confirm).performClick();
        app.settle(3000);
        assertEquals(false, routes.getIncome().blockingFirst().body().result.isEstimated);

        // the feed's refresh: both tiles stay away
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalsavo.events.RangeHolders.YearRangeOption());
        app.settle(5000);
        List<String> tiles = tiles();
        assertFalse(tiles.contains("EpoxyReferFriendTileModel"));
        assertFalse(tiles.contains("EpoxyIncomeVerificationTileModel_"));
        assertTrue(tiles.contains("NextPaycheckTileModel"));
    }

    /** The tiles that open their screens: the income prompt's edit (filled in; it verifies the insight, and the feed
     * under it follows at once), the budget tile, the savings tile, and a latest-transactions row (the transactions tab). */
    @Test
    public void tilesOpenTheirScreens() throws Exception {
        openFeed();
        int insights = java.util.Collections.frequency(feedTypes(), "insight");
        tileOf("Confirm your income").findViewById(R.id.button_edit_income).performClick();
        app.settle(2000);
        assertEquals("$3,986.67", ((TextView) app.top().findViewById(R.id.text_input_edit_text)).getText().toString());
        ((com.dalsavo.views.DalsaVoCurrencyInput) app.top().findViewById(R.id.text_input_income)).setValue(5250);
        app.command("tap button_submit"); // PUT me/insights/{id}/verify
        assertTrue(app.top() instanceof RootActivity);
        assertEquals(insights - 1, java.util.Collections.frequency(feedTypes(), "insight"));
        assertEquals("$5,250.00", tileText(R.id.text_income));
        assertEquals(5250 - money(tileText(R.id.text_spent)), money(tileText(R.id.text_left)), 0.005);
        assertNull(shown("Confirm your income"));

        tileOf("Build your budget").findViewById(R.id.cta).performClick();
        app.settle(2000);
        assertEquals(com.dalsavo.ui.feed.budget.BudgetActivity.class, app.top().getClass());
        app.command("back");

        tileOf("Earn 1.70% APY").findViewById(R.id.button_primary).performClick();
        app.settle(2000);
        assertEquals(com.dalsavo.ui.feed.savings.activities.SavingsActivity.class, app.top().getClass());
        app.command("back");

        View row = find(tileOf("Most recent"), "Orchard Labs Payroll");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertTrue(detail() instanceof com.dalsavo.containers.transactions.TransactionsFragment);
    }

    /** The spending insights, each opened from its tile over the user's data: daily summary, category spending with
     * its picker (period and category), track expenses, income this month, and the month's chart with today's spending. */
    @Test
    public void spendingInsightsOpenFromTheirTiles() throws Exception {
        openFeed();
        String spent = tileText(R.id.text_spent);

        tileOf("in the last few days").performClick();
        assertTrue(detail() instanceof com.dalsavo.ui.feed.dailySummary.DailySummaryFragment);
        assertTrue(detailText(R.id.text_title_1).startsWith("You spent $"));
        app.command("back");

        app.top().findViewById(R.id.view_click).performClick();
        assertTrue(detail() instanceof com.dalsavo.ui.categorySpending.CategorySpendingFragment);
        assertEquals(spent, detailText(R.id.text_total));
        // last month: the total of the stand-in's answer for that month's dates
        ((android.widget.Spinner) detail().getView().findViewById(R.id.spinner_time_period_dropdown)).setSelection(
                com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod.LAST_MONTH.ordinal());
        java.time.LocalDate first = java.time.LocalDate.now().minusMonths(1).withDayOfMonth(1);
        double lastMonth = routes.getCategorySpending(first.toString(), first.withDayOfMonth(first.lengthOfMonth()).toString())
                .blockingFirst().body().result.total;
        for (int i = 0; i < 40 && detailText(R.id.text_total).equals(spent); i++) app.settle(250);
        assertEquals(lastMonth, money(detailText(R.id.text_total)), 0.005);
        String category = detailText(R.id.text_category);
        detail().getView().findViewById(R.id.button_right).performClick();
        app.settle(2000);
        assertFalse(category.equals(detailText(R.id.text_category)));
        app.command("back");

        tileOf("How much did I spend at").performClick();
        assertTrue(detail() instanceof com.dalsavo.ui.feed.trackexpenseskotlin.TrackExpensesFragment);
        assertFalse(detailText(R.id.btn_vendor_name).isEmpty());
        app.command("back");

        app.command("tap income");
        assertTrue(detail() instanceof com.dalsavo.containers.feed.incomeThisMonth.IncomeThisMonthFragment);
        assertEquals(thisMonthsPay(), detailText(R.id.income));
        assertNotNull(find(detail().getView(), "Orchard Labs Payroll"));
        app.command("tap button_see_more");
        app.command("type edit_text_search Orchard"); // a payer's name finds its deposits
        assertNotNull(find(detail().getView(), "Orchard Labs Payroll"));
        assertNull(find(detail().getView(), "Interest Payment"));
        app.command("back");

        // the chart the pie chart tile's link opens (FeedFragment.openFeedTileDestination posts this)
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalsavo.events.FeedHolders.PieChartHolder(
                com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS.ChartType.PIE_CHART));
        assertTrue(detail() instanceof com.dalsavo.containers.feed.pieChartAndLTS.PieChartAndLTSFragment);
        // its row: today's spending (Greenleaf Market's $23.17, the only one today), as its words say
        assertEquals("Spent on the " + com.dalsavo.helpers.DateHelper.ordinal(java.time.LocalDate.now().getDayOfMonth()),
                detailText(R.id.text_daily_total_label));
        assertEquals("$23.17", detailText(R.id.text_daily_total));
        assertTrue(detail().getView().findViewById(R.id.lts_view).isShown());
        // its line graph: the average line (listed first) runs up day by day to the month's usual, as spending does
        java.util.List<com.github.mikephil.charting.data.Entry> averages = ((com.github.mikephil.charting.charts.LineChart)
                detail().getView().findViewById(R.id.line_chart)).getData().getDataSetByIndex(0).getEntries();
        for (int i = 1; i < averages.size(); i++) assertTrue(averages.get(i).getY() >= averages.get(i - 1).getY());
    }

    /** Left to spend: income less this month's spending; once spending passes the income the user gave, the amount
     * over it, under "Over". */
    @Test
    public void leftToSpendTurnsToTheAmountOverOnceSpendingPassesIncome() throws Exception {
        openFeed();
        double spent = money(tileText(R.id.text_spent));
        assertEquals(3986.67 - spent, money(tileText(R.id.text_left)), 0.005);

        // the user gives an income of $100 a month (as the income entry sends it), then the feed refreshes
        com.dalsavo.model.profile.ModelIncomeUpdate income = new com.dalsavo.model.profile.ModelIncomeUpdate();
        income.income = 100;
        ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideIncomeService()
                .updateIncome(income).blockingGet();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalsavo.events.RangeHolders.YearRangeOption());
        for (int i = 0; i < 60 && !tileText(R.id.text_income).equals("$100.00"); i++) app.settle(250);

        assertEquals("$100.00", tileText(R.id.text_income));
        assertEquals("Over", tileText(R.id.text_left_label));
        assertEquals(spent - 100, money(tileText(R.id.text_left)), 0.005);
        assertEquals(spent, money(tileText(R.id.text_spent)), 0.005);
    }

    /** The tile's line graph: "Over" while spending passes the income the user gave, "Left" again once it covers it. */
    @Test
    public void lineGraphSaysLeftAgainOnceIncomeCoversSpending() throws Exception {
        openFeed();
        app.command("tap button_toggle_chart");
        assertEquals("Over", lineGraphLabelAtIncome(100));
        assertEquals("Left", lineGraphLabelAtIncome(100000));
    }

    /** The user gives this monthly income (as the income entry sends it) and the feed refreshes: the line graph's label
     * once its amount has followed. */
    private String lineGraphLabelAtIncome(double monthly) throws Exception {
        com.dalsavo.model.profile.ModelIncomeUpdate income = new com.dalsavo.model.profile.ModelIncomeUpdate();
        income.income = monthly;
        ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideIncomeService()
                .updateIncome(income).blockingGet();
        String before = lineGraphText(R.id.text_left);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalsavo.events.RangeHolders.YearRangeOption());
        for (int i = 0; i < 60 && before.equals(lineGraphText(R.id.text_left)); i++) app.settle(250);
        assertFalse(before.equals(lineGraphText(R.id.text_left)));
        return lineGraphText(R.id.left_txt);
    }

    /** The text of the view with this id in the line graph (the feed list binds each change to another view). */
    private String lineGraphText(int id) {
        return ((TextView) app.top().findViewById(R.id.lts_view).findViewById(id)).getText().toString();
    }

    /** A linked credit card (Lumen Direct's, beside Harborview): the credit cards tile's card opens its transactions. */
    @Test
    public void creditCardsTileOpensTheCardsTransactions() throws Exception {
        user = SignedIn.newUser().withBank();
        ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes()
                .institutionPublicTokenLogin(false, new ModelInstitutionTokenCredentials("lumen", "public-ins_900101-x")).blockingFirst();
        user.launch(app);

        tileOf(RuntimeEnvironment.getApplication().getString(R.string.title_credit_cards)).findViewById(R.id.view_root).performClick();
        assertTrue(detail() instanceof com.dalsavo.containers.feed.creditCards.CreditCardsFragment);
        assertTrue(detailText(R.id.text_card_name).contains("Lumen Cash Card"));
        for (int i = 0; i < 40 && find(detail().getView(), "Starlight Cinemas") == null; i++) app.settle(250);
        assertNotNull(find(detail().getView(), "Starlight Cinemas"));
        assertNotNull(find(detail().getView(), "Parcelbox Online"));
        assertNull(find(detail().getView(), "Greenleaf Market"));
    }

    /** A user who hasn't verified the e-mail yet: the feed's verify-email tile sends the link again. */
    @Test
    public void verifyEmailTileSendsTheLinkAgain() throws Exception {
        user = SignedIn.newUser().withBank();
        InterstitialOrderTest.seedProfile(user, "{\"email_verified\":false}");
        user.launch(app);
        int mails = ApiTestRunner.server().store().outbox().size();

        TextView resend = tileOf("We sent you a link to verify your email").findViewById(R.id.tv_secondary_action);
        resend.performClick();
        app.settle(3000);
        assertEquals(mails + 1, ApiTestRunner.server().store().outbox().size());
        assertEquals("Email sent", resend.getText().toString());
    }

    /** Rules of FeedAdapter.updateFeed: a dismissed tile, an unknown type and a second pie-chart type build no tile;
     * the others come in the answer's order. */
    @Test
    public void feedAnswerDecidesTheTilesAndTheirOrder() throws Exception {
        openFeed();
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        List<ModelFeed> answer = java.util.Arrays.asList(new com.google.gson.Gson().fromJson("["
                + "{type:'refer_friend', meta:{id:'refer_friend', is_dismissable:true, is_dismissed:true}},"
                + "{type:'how_it_works', meta:{id:'how_it_works', is_dismissable:true, is_dismissed:false}},"
                + "{type:'no_such_tile', meta:{id:'x'}}, {type:'safe_to_spend', meta:{id:'safe_to_spend'}},"
                + "{type:'monthly_budget', meta:{id:'monthly_budget'}}, {type:'thank_you', meta:{id:'thank_you'}}]", ModelFeed[].class));
        ((com.dalsavo.containers.feed.FeedAdapter) list.getAdapter()).updateFeed(answer);
        app.settle(3000);

        assertEquals(java.util.Arrays.asList("HowItWorksTileModel", "EpoxyPieChartAndLTSModel", "ThankYouTile"), tiles());
    }

    @Test
    public void referFriendSharesTheReferralMessage() throws Exception {
        openFeed();

        app.command("tap Invite friends");
        Fragment shown = ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertTrue(shown instanceof ReferFriendFragment);
        assertNotNull(shown("Share with friends"));

        shown.getView().findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Sam here, I use this app") && text.contains("Join me: https://"));
        app.settle(500); // ButterKnife's clicks stay off until the looper runs its re-enable (a static, kept for the next test)
    }
}
