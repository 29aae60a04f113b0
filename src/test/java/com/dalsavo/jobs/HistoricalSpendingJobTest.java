package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.Income;
import com.dalsavo.core.data.model.IncomeHistory;
import com.dalsavo.core.data.model.Spending;
import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.SpendingRepository;
import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel;
import com.dalsavo.core.viewmodels.model.YearlyIncomeUiModel;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.profile.ModelIncomeUpdate;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.ui.feed.historical2.HistoricalYearFragment;
import com.dalsavo.ui.feed.historical2.MonthlyDetailsFragment;
import com.dalsavo.ui.feed.historical2.MonthlyHistoryFragment;
import com.dalsavo.ui.feed.historical2.YearlyHistoryFragment;
import com.dalsavo.ui.feed.lts.LeftToSpendFragment;
import com.dalsavo.ui.root.RootActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;

/** Historical spending (a month's details and its year) and left to spend, opened by the events that the feed's
 * historical card posts, for a user with Harborview linked. */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class HistoricalSpendingJobTest {
    private final StartApp app = new StartApp();
    private final LocalDate today = LocalDate.now();

    private static ClarityAppComponent component() {
        return (ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** The screen shown over the feed (RootActivity's detail fragment), once it is of this type. */
    private <T extends Fragment> T detail(Class<T> type) throws Exception {
        Fragment shown = null;
        for (int i = 0; i < 40 && !type.isInstance(shown); i++) {
            app.settle(250);
            shown = ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        }
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        return type.cast(shown);
    }

    /** The page that a pager screen shows, once it has pages. */
    private Fragment page(Fragment screen) throws Exception {
        ViewPager pager = screen.getView().findViewById(R.id.pager);
        for (int i = 0; i < 40 && (pager.getAdapter() == null || pager.getAdapter().getCount() == 0); i++) app.settle(250);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The text of the view with this id, once it shows this (the screens fill in as their loads come in). */
    private String text(View root, int id, String contains) throws Exception {
        for (int i = 0; i < 40; i++) {
            TextView view = root.findViewById(id);
            if (view != null && view.getText().toString().contains(contains)) return view.getText().toString();
            app.settle(250);
        }
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The amount that ends a label's text ("Spent\n$1,234.50", "Income    +$4,774"). */
    private static double money(String text) {
        return Double.parseDouble(text.substring(text.lastIndexOf('$') + 1).replace(",", ""));
    }

    private static String dollars(double amount, boolean cents) {
        return cents ? String.format(Locale.US, "$%,.2f", amount) : String.format(Locale.US, "$%,d", Math.round(amount));
    }

    @Test
    public void monthAndItsYearShowTheSpendingAndIncomeOfTheLinkedBank() throws Exception {
        SignedIn.newUser().withBank().launch(app);
        // what the stand-in answers: the year's income, and the spending of the months that have an income
        double income = 0, spent = 0, monthSpent = 0;
        Set<String> months = new HashSet<>();
        for (IncomeHistory month : component().provideIncomeService().getIncomeHistory(today.getYear()).blockingGet().getData().getItems()) {
            income += month.getIncome().getAmount();
            months.add(month.getMonthDate());
        }
        for (Spending month : component().provideSpendingService().getSpendings(today.getYear()).blockingGet().getData()) {
            if (months.contains(month.getDate())) spent += month.getAmount();
            if (month.getDate().equals(today.toString().substring(0, 7))) monthSpent = month.getAmount();
        }
        assertTrue(spent > 0 && monthSpent > 0);

        // the card's month: its details, with its spending and its transactions
        EventBus.getDefault().post(new FeedHolders.PositionHolder(today.getYear(), today.getMonthValue()));
        Fragment month = page(detail(MonthlyHistoryFragment.class));
        assertEquals(today.getMonthValue(), ((MonthlyDetailsFragment) month).monthlyBalance.getMonthIndex());
        assertEquals(monthSpent, money(text(month.getView(), R.id.expense, dollars(monthSpent, true))), 0.005);
        assertTrue(((RecyclerView) month.getView().findViewById(R.id.recycler)).getAdapter().getItemCount() > 1);

        // its header: the year's totals (whole dollars) and its twelve months
        month.getView().findViewById(R.id.big_month).performClick();
        Fragment year = page(detail(YearlyHistoryFragment.class));
        assertTrue(year instanceof HistoricalYearFragment);
        assertEquals(Math.round(spent), money(text(year.getView(), R.id.expense, dollars(spent, false))), 0.005);
        assertEquals(Math.round(income), money(text(year.getView(), R.id.income, dollars(income, false))), 0.005);
        RecyclerView grid = year.getView().findViewById(R.id.list);
        assertEquals(12, grid.getAdapter().getItemCount());

        // a month of the year: its details again
        grid.findViewHolderForAdapterPosition(today.getMonthValue() - 1).itemView.performClick();
        Fragment again = page(detail(MonthlyHistoryFragment.class));
        assertEquals(today.getMonthValue(), ((MonthlyDetailsFragment) again).monthlyBalance.getMonthIndex());
    }

    /** Left to spend: the income less this month's spending, then, once the user gives an income below the
     * spending, how much is over; its history opens this month's details. */
    @Test
    public void leftToSpendIsTheIncomeLessThisMonthsSpending() throws Exception {
        SignedIn.newUser().withBank().launch(app);
        String first = today.withDayOfMonth(1).toString();
        double spent = component().provideApiRoutes().getCategorySpending(first, today.withDayOfMonth(today.lengthOfMonth()).toString())
                .blockingFirst().body().result.total;
        double income = component().provideApiRoutes().getIncome().blockingFirst().body().result.monthlyIncome;
        assertTrue(income > spent && spent > 10);

        EventBus.getDefault().post(new FeedHolders.LeftToSpendTapped());
        View screen = detail(LeftToSpendFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // the chart comes in above the day's spending that came first: the user scrolls up to it
        for (int i = 0; i < 40 && screen.findViewById(R.id.moneySpent) == null; i++) {
            list.scrollToPosition(0);
            app.settle(250);
        }
        String left = "Left\n" + AppUtils.formatDollarsAbbreviated(income - spent);
        assertEquals(left, text(screen, R.id.moneyLeft, left));
        assertEquals("Spent\n" + AppUtils.formatDollarsAbbreviated(spent), text(screen, R.id.moneySpent, "$"));

        // an income of $10 a month (as the income entry sends it; this month's spending is more), which the feed's
        // refresh stores
        ModelIncomeUpdate update = new ModelIncomeUpdate();
        update.income = 10;
        component().provideIncomeService().updateIncome(update).blockingGet();
        EventBus.getDefault().post(new com.dalsavo.events.RangeHolders.YearRangeOption());
        String over = "Over\n" + AppUtils.formatDollarsAbbreviated(spent - 10);
        assertEquals(over, text(screen, R.id.moneyLeft, over));

        // its history: this month's details
        screen.findViewById(R.id.iv_historical_action).performClick();
        Fragment month = page(detail(MonthlyHistoryFragment.class));
        assertEquals(today.getMonthValue(), ((MonthlyDetailsFragment) month).monthlyBalance.getMonthIndex());
    }

    /** Left to spend's list for a day tapped on its chart: that day's spending, none of a later day's. */
    @Test
    public void aDayOfLeftToSpendListsThatDaysSpendingOnly() throws Exception {
        SignedIn.newUser().withBank().launch(app);
        // a purchase on the 2nd of this month, like the bank's groceries of today
        String second = today.withDayOfMonth(2).toString();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                ModelTransaction bakery = r.copyFromRealm(r.where(ModelTransaction.class).contains("name", "Greenleaf Market").findFirst());
                bakery.identifier = "corner-bakery";
                bakery.name = "Corner Bakery";
                bakery.date = second;
                bakery.epochDate = new org.joda.time.DateTime(second, org.joda.time.DateTimeZone.UTC).getMillis();
                r.insertOrUpdate(bakery);
            });
        }

        EventBus.getDefault().post(new FeedHolders.LeftToSpendTapped());
        LeftToSpendFragment screen = detail(LeftToSpendFragment.class);
        screen.onDaySelected(2);
        assertTrue(rows(screen).toString(), rows(screen).toString().contains("Corner Bakery"));
        screen.onDaySelected(1);
        assertFalse(rows(screen).toString(), rows(screen).toString().contains("Corner Bakery"));
    }

    /** The texts of the rows that the screen's list shows, once its day's loads have come in. */
    private List<String> rows(Fragment screen) throws Exception {
        app.settle(1000);
        RecyclerView list = screen.getView().findViewById(R.id.recycler);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts(list.getChildAt(i), texts);
        return texts;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Rules of the year (HistoricalViewModel.loadYear): its spending counts only the months with an income, each
     * month's balance is its income less its spending (overspent below 0), and it lists all 12 months. */
    @Test
    public void yearCountsTheSpendingOfMonthsWithAnIncome() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insertOrUpdate(Arrays.asList(
                    incomeOf("2020-03", 3, 1000), incomeOf("2020-04", 4, 500),
                    spendingOf("2020-02", 300), spendingOf("2020-03", 400), spendingOf("2020-04", 800))));
        }
        HistoricalViewModel model = new HistoricalViewModel(
                new IncomeRepository(new RealmDataSource(), component().provideIncomeService()),
                new SpendingRepository(new RealmDataSource(), component().provideSpendingService()),
                component().provideDataSource());
        TestSubscriber<YearlyIncomeUiModel> years = model.loadYear(2020, true).test();
        for (int i = 0; i < 40 && years.valueCount() == 0; i++) app.settle(250);

        YearlyIncomeUiModel year = years.values().get(years.valueCount() - 1);
        assertEquals(1500, year.getTotalIncome(), 0.005);
        assertEquals(1200, year.getTotalSpent(), 0.005);
        assertEquals(12, year.getMonthlyBalance().size());
        MonthlyBalanceUiModel march = year.getMonthlyBalance().get(2), april = year.getMonthlyBalance().get(3);
        assertEquals(600, march.getBalance(), 0.005);
        assertFalse(march.getOverspent());
        assertEquals(-300, april.getBalance(), 0.005);
        assertTrue(april.getOverspent());
        assertFalse(year.getMonthlyBalance().get(1).isAvailable());
    }

    private static IncomeHistory incomeOf(String month, int index, double amount) {
        IncomeHistory history = new IncomeHistory();
        history.setMonthDate(month);
        history.setMonthIndex(index);
        history.setIncome(new Income());
        history.getIncome().setAmount(amount);
        return history;
    }

    private static Spending spendingOf(String month, double amount) {
        Spending spending = new Spending();
        spending.setDate(month);
        spending.setType(Spending.MONTHLY);
        spending.setAmount(amount);
        return spending;
    }
}
