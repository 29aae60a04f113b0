package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.ui.feed.budget.BudgetActivity;
import com.dalsavo.ui.feed.budget.BudgetConfirmationFragment;
import com.dalsavo.ui.feed.budget.BudgetDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import java.util.Map;

/** The budget (flag FEATURE_ENABLE_BUDGETING, on by default): BudgetActivity's steps, as the feed's budget tile opens it. */
@RunWith(ApiTestRunner.class)
public class BudgetJobTest {
    private final StartApp app = new StartApp();
    private SignedIn user;

    @Test
    public void budgetFromTheNumbersAndACategoryIsSavedActiveAndOpensItsDetails() throws Exception {
        openCategories();
        app.command("tap Select"); // the first category, Rent & Mortgage, by its word
        app.command("tap next"); // to the review
        app.command("tap next"); // PUT me/budget, POST me/budget/activate
        settle(3000);

        assertTrue(top() instanceof BudgetConfirmationFragment);
        String budgets = String.valueOf(((Map<String, ?>) user.onServer().lists).get("budgets"));
        assertTrue(budgets, budgets.contains("\"is_active\":true"));
        assertTrue(budgets, budgets.contains("{\"category_id\":\"rent\",\"budget_amount\":338,\"spending_amount\":0,\"is_selected\":true}"));
        int total = Integer.parseInt(budgets.replaceAll(".*\"budget_total\":(\\d+).*", "$1"));
        assertEquals("Your weekly budget is $" + total, text(R.id.headline));

        app.command("tap next");
        assertEquals(BudgetDetailsActivity.class, app.top().getClass());

        // the feed loaded again (the app started again, past the PIN) shows the stored budget, not the suggested one
        app.command("restart");
        AppLockTest.unlock(app, "1234");
        View tile = CreditScoreJobTest.showTile(app, "BudgetTileModel");
        assertEquals("See your budget", ((TextView) tile.findViewById(R.id.cta)).getText().toString());
        assertEquals(total, ((com.dalsavo.ui.feed.budget.BudgetTile) CreditScoreJobTest.tile(app, "BudgetTileModel")).getBudget().getBudgetTotal());
        app.command("tap See your budget"); // the button lets the tap reach the tile, which opens the details
        assertEquals(BudgetDetailsActivity.class, app.top().getClass());
    }

    @Test
    public void theGoalMustCoverTheSelectedCategories() throws Exception {
        openCategories();
        app.command("tap select"); // Rent & Mortgage, $338 of the suggested total
        app.command("tap total_tuner_amount");
        Dialog picker = ShadowDialog.getLatestDialog();

        app.command("type budget_goal 300");
        assertFalse(picker.findViewById(R.id.save).isEnabled());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.notice).getVisibility());

        app.command("type budget_goal 400");
        assertTrue(picker.findViewById(R.id.save).isEnabled());
        app.command("tap save");
        assertEquals("$400", text(R.id.total_tuner_amount));
        assertEquals("$62", text(R.id.left_amount)); // what the goal leaves after the selected category
    }

    @Test
    public void theStoredBudgetsGoalIsEditedFromItsDetails() throws Exception {
        openEditMode();
        app.command("tap total_tuner_amount");
        app.command("type budget_goal 500");
        app.command("tap save");
        app.command("tap next"); // Save: to the review
        app.command("tap next"); // PUT me/budget
        settle(3000);

        String budgets = String.valueOf(((Map<String, ?>) user.onServer().lists).get("budgets"));
        assertTrue(budgets, budgets.contains("\"budget_total\":500"));
        app.command("tap next"); // the details again, from the budgets the app stored
        assertTrue(text(R.id.progress_description), text(R.id.progress_description).contains("$500"));
    }

    /** A budget of Rent & Mortgage saved and active, its details' Edit tapped: BudgetActivity in edit mode. */
    private void openEditMode() throws Exception {
        openCategories();
        app.command("tap select");
        app.command("tap next"); // to the review
        app.command("tap next"); // saved and active
        settle(3000);
        app.command("tap next"); // BudgetDetailsActivity, with the stored budget's Edit
        settle(3000);
        app.command("tap Edit"); // BudgetActivity in edit mode, at the categories
        settle(3000);
    }

    /** A user with a bank's accounts, past the PIN, in BudgetActivity from its numbers to the categories. */
    private void openCategories() throws Exception {
        openNumbers();
        for (int i = 0; i < 3; i++) app.command("tap next"); // income, fixed expenses, what is left
        app.command("tap next"); // BudgetIntroFragment
        settle(2000);
    }

    /** A user with a bank's accounts, past the PIN, in BudgetActivity at its numbers (the income found). */
    private void openNumbers() throws Exception {
        user = SignedIn.newUser().withBank();
        user.launch(app);
        // as the feed's budget tile starts it
        app.start(new Intent(RuntimeEnvironment.getApplication(), BudgetActivity.class), -1);
        settle(8000); // the numbers load after the intro's pause
        assertTrue(text(R.id.income), text(R.id.income).contains("$3,987")); // the income the stand-in found
    }

    private Fragment top() {
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private String text(int id) {
        return ((TextView) top().getView().findViewById(id)).getText().toString();
    }

    private void settle(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 500) app.settle(500);
    }

    @Test
    public void stoppingBudgetingDeletesTheBudget() throws Exception {
        openEditMode();
        app.command("tap close_budget"); // Stop budgeting: "Are you sure?"
        app.command("tap btn_stop"); // DELETE me/budget, then the feed
        settle(5000);

        String budgets = String.valueOf(((Map<String, ?>) user.onServer().lists).get("budgets"));
        assertFalse(budgets, budgets.contains("budget_date"));
        View tile = CreditScoreJobTest.showTile(app, "BudgetTileModel");
        assertFalse("See your budget".equals(((TextView) tile.findViewById(R.id.cta)).getText().toString()));
    }

    @Test
    public void aCategoryRaisedPastWhatIsLeftShowsTheLimitAndKeepsItsGoal() throws Exception {
        openCategories();
        app.command("tap select"); // Rent & Mortgage, $338
        app.command("tap budget_goal"); // Edit category
        app.command("type budget_goal 900"); // more than what is left
        app.command("tap save");
        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals("Your category budgets can't add up to more than your weekly budget.",
                ((TextView) limit.findViewById(R.id.notice)).getText().toString());
        app.command("tap btn_ok");
        assertFalse(limit.isShowing());
        assertEquals("$338", text(R.id.budget_goal));
    }

    @Test
    public void theSetUpsCloseAsksBeforeLeavingIt() throws Exception {
        openCategories();
        app.command("tap cancel_budgeting"); // BudgetActivity's close
        assertEquals("Get back to budgeting", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).getText().toString());
        app.command("tap Leave");
        assertFalse(app.top() instanceof BudgetActivity);
    }

    /** Leaving from the numbers' last step at once: the screen closes, without a crash. */
    @Test
    public void leavingFromTheNumbersLastStepClosesIt() throws Exception {
        openNumbers();
        app.command("tap next"); // the income looks good: the fixed expenses
        // what is left, then the close and Leave at once, before its scroll down (1.5 s later) runs
        top().getView().findViewById(R.id.next).performClick();
        app.top().findViewById(R.id.cancel_budgeting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_secondary).performClick();
        settle(3000);
        assertFalse(app.top() instanceof BudgetActivity);
    }

    @Test
    public void theAmountLeftExplainsItself() throws Exception {
        openCategories();
        app.command("tap select");
        app.command("tap left_amount"); // the disclaimer of what the goal leaves
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertEquals("What's left", ((TextView) disclaimer.findViewById(R.id.message_title)).getText().toString());
        app.command("tap btn_close");
        assertFalse(disclaimer.isShowing());
    }

    @Test
    public void theBudgetsWeekIsThisWeek() throws Exception {
        openCategories();
        app.command("tap skip"); // no category: the details list each category spent on this week
        app.command("tap next"); // saved and active
        settle(3000);
        app.command("tap next"); // the details
        settle(3000);
        // the week's spending counts every category's, chosen or not (Greenleaf Market's today), as the feed's tile does
        assertNotEquals("You have spent $0 since Sunday", text(R.id.title));
        app.command("tap Groceries"); // bought at Greenleaf Market today
        settle(2000);
        assertEquals("Groceries", text(R.id.title)); // the week's transactions of one category
    }

    @Test
    public void theFixedExpensesAreEditedFromTheNumbers() throws Exception {
        openNumbers();
        app.command("tap next"); // the income looks good: the fixed expenses
        app.command("tap Edit#2"); // the expenses' Edit link
        assertFalse(app.top().findViewById(R.id.done).isShown()); // Cancel and Done only while editing
        app.command("tap Edit");
        app.command("type amount 1450");
        app.command("type amount 9999999999"); // ten digits, more than the field holds: refused, it keeps $1,450
        app.command("tap done");
        app.command("tap Got it"); // "Just so you know"
        app.command("back");
        settle(2000);
        assertTrue(text(R.id.expenses), text(R.id.expenses).contains("$1,450"));
    }
}
