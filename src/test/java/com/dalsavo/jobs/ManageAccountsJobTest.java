/*
 * Drives the app through StartApp commands against the stub API server and checks both what the
 * screens show and what the server holds for the user. Each test makes a new user with a linked
 * bank, may change the server's state through the app's own API routes before launch, then works
 * the Accounts tab (tab 1) or Profile > Accounts (tab 3). Server state is read through onServer
 * and the account helper, which finds an account by name. Both helpers read the user field, so
 * each test sets it before its first lookup.
 */
package com.dalsavo;

import static com.dalsavo.LinkInstitutionJobTest.onServer;
import static com.dalsavo.LinkInstitutionJobTest.shownText;
import static com.dalsavo.LinkInstitutionJobTest.tab;
import static com.dalsavo.LinkInstitutionJobTest.texts;
import static com.dalsavo.LinkInstitutionJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dalsavo.containers.institutionsLink.mfa.InstitutionsMFAActivity;
import com.dalsavo.containers.profile.accounts.info.AccountInfoActivity;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.institution.ModelInstitutionTokenCredentials;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.ui.root.RootActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The accounts of linked banks: the Accounts tab (balances by type, an account's transactions, hide, type) and Profile > Accounts (unhide, relink, unlink). */
@RunWith(ApiTestRunner.class)
public class ManageAccountsJobTest {
    private final StartApp app = new StartApp();
    /**
     * Assigned at the start of each test; account passes it to onServer, so it must be set before
     * account is called.
     */
    private SignedIn user;

    @Test
    public void accountsTabShowsAnAccountsTransactionsAndChangesItsTypeOrHidesIt() throws Exception {
        user = SignedIn.newUser().withBank();
        user.launch(app);
        tab(app, 1);
        until(app, () -> shownText(app).contains("Everyday Checking"));

        app.command("tap Everyday Checking");
        until(app, () -> shownText(app).contains("Greenleaf Market"));
        assertTrue(shownText(app).contains("Available balance $7,769.48")); // less the pending purchase

        app.command("tap button_account_settings");
        app.command("tap Change account type"); // the Settings pop-up menu's item
        app.command("tap Savings");
        // The type chosen in the menu is checked on the server's copy of the account, where
        // Savings appears as the lowercase sub_type "savings".
        until(app, () -> "savings".equals(account("Everyday Checking").get("sub_type").getAsString()));

        app.command("tap button_account_settings");
        app.command("tap Hide account");
        app.command("tap Hide");
        // Hiding is confirmed in two steps, first on the server's is_hidden flag, then on the
        // screen, where the hidden account's transactions are no longer shown.
        until(app, () -> account("Everyday Checking").get("is_hidden").getAsBoolean());
        until(app, () -> !shownText(app).contains("Greenleaf Market"));
        // the tab's Cash leaves it out at once (the feed, kept under the tab, reloads the balances)
        until(app, () -> shownText(app).contains("Cash\n$5,807.99\n"));
    }

    /** Accounts are grouped by type, each group sorted by institution, with the type's total. */
    @Test
    public void accountsTabGroupsTheBanksAccountsByType() throws Exception {
        user = SignedIn.newUser().withBank();
        // A second institution is linked before launch, so the tab holds accounts from two banks
        // and the grouping and ordering below have something to compare.
        routes().institutionPublicTokenLogin(false, new ModelInstitutionTokenCredentials("lumen", "public-ins_900101-x")).blockingFirst();
        user.launch(app);
        tab(app, 1);
        until(app, () -> shownText(app).contains("Lumen Direct"));
        // each group's tile, as the list draws it when scrolled to
        ListView list = app.top().findViewById(com.dalsavo.android.prod.R.id.list_view);
        // Starting with a line break lets the first group's heading match "\nCash\n" even when it
        // is the very first text collected.
        StringBuilder tiles = new StringBuilder("\n");
        // Footer views are left out of the count, and each row is built fresh with a null
        // convertView, so every row's texts are collected, not just those on screen.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) texts(list.getAdapter().getView(i, null, list), tiles);
        String shown = tiles.toString();
        int cash = shown.indexOf("\nCash\n");
        int credit = shown.indexOf("\nCredit debt\n");
        assertTrue(shown, cash >= 0 && credit > cash);
        // The Cash group is the text between its heading and the Credit debt heading, which the
        // assertion above places later.
        String cashGroup = shown.substring(cash, credit);
        int harbor = cashGroup.indexOf("Harborview Bank Everyday Checking");
        // Within Cash, Harborview's account comes before Lumen's, which is the order by
        // institution name.
        assertTrue(cashGroup, harbor >= 0 && harbor < cashGroup.indexOf("Lumen Direct Lumen Checking"));
        assertTrue(cashGroup, cashGroup.contains("Harborview Bank Harbor Savings") && !cashGroup.contains("Card"));
        // The card is the only account expected under Credit debt, and nothing from Harborview may
        // appear there.
        assertTrue(shown, shown.substring(credit).contains("Lumen Direct Lumen Cash Card") && !shown.substring(credit).contains("Harborview"));
    }

    /** The last visible account can't be hidden; Profile > Accounts lists the hidden ones to show again. */
    @Test
    public void theLastVisibleAccountStaysAndHiddenOnesAreUnhiddenInProfile() throws Exception {
        user = SignedIn.newUser().withBank();
        // Hiding Harbor Savings on the server before launch leaves Everyday Checking as the only
        // visible account, which is why the hide below is refused.
        routes().toggleAccountHidden(account("Harbor Savings").get("id").getAsString()).blockingFirst();
        user.launch(app);
        tab(app, 1);
        until(app, () -> shownText(app).contains("Everyday Checking"));
        app.command("tap Everyday Checking");
        until(app, () -> shownText(app).contains("Greenleaf Market"));
        app.command("tap button_account_settings");
        app.command("tap Hide account");
        assertTrue(shownText(app).contains("Can't hide this account"));
        app.command("tap OK");
        // The refusal reached the server too: the account is still visible there.
        assertFalse(account("Everyday Checking").get("is_hidden").getAsBoolean());

        tab(app, 3);
        app.command("tap Accounts");
        until(app, () -> shownText(app).contains("Hidden accounts"));
        // The bank is listed as linked, followed by the hidden accounts heading, so Harbor Savings
        // is listed only under that heading.
        assertTrue(shownText(app).contains("Linked\nHarborview Bank\nLinked\nHidden accounts"));

        app.command("tap Harbor Savings");
        app.command("tap Unhide");
        until(app, () -> !account("Harbor Savings").get("is_hidden").getAsBoolean());
        // Once unhidden on the server, Harbor Savings disappears from what the screen shows.
        until(app, () -> !shownText(app).contains("Harbor Savings"));
    }

    @Test
    public void accountInfoUnlinksTheBankWithItsAccounts() throws Exception {
        user = SignedIn.newUser().withBank();
        user.launch(app);
        tab(app, 3);
        app.command("tap Accounts");
        until(app, () -> shownText(app).contains("Harborview Bank"));
        app.command("tap Harborview Bank");
        until(app, () -> app.top() instanceof AccountInfoActivity);
        app.command("tap button_unlink");
        // The unlink confirmation names each of the bank's accounts with its last four digits.
        assertTrue(shownText(app).contains("Everyday Checking - 4821\nHarbor Savings - 9034"));
        app.command("tap Unlink");
        // Unlinking removes the credential and its accounts on the server, not just on the screen.
        until(app, () -> onServer(user, "credentials").size() == 0 && onServer(user, "accounts").size() == 0);
        until(app, () -> app.top() instanceof RootActivity);
    }

    /** A bank whose sign-in didn't finish: its info says so, and trying again sends new login details for the same credential. */
    @Test
    public void anUnfinishedLinkIsRelinkedWithNewLoginDetails() throws Exception {
        user = SignedIn.newUser().withBank();
        // 201: the bank asks its questions, which the user leaves unanswered
        routes().institutionsLogin(new ModelInstitutionCredentials("cobalt.member", "Ridge!pass1", "cobaltridge", "", null)).blockingFirst();
        // The unfinished credential is the second in the server's list, after the one withBank
        // made; its id is kept to compare after the relink.
        String credentialId = onServer(user, "credentials").get(1).getAsJsonObject().get("id").getAsString();
        user.launch(app);
        tab(app, 3);
        app.command("tap Accounts");
        until(app, () -> shownText(app).contains("Cobalt Ridge Credit Union"));
        app.command("tap Cobalt Ridge Credit Union");
        until(app, () -> app.top() instanceof AccountInfoActivity);
        assertTrue(shownText(app).contains("This institution needs you to sign in again."));

        app.command("tap button_try_again");
        until(app, () -> app.top().findViewById(com.dalsavo.android.prod.R.id.text_input_username) != null);
        app.command("type text_input_username cobalt.member");
        app.command("type text_input_password wrong");
        app.command("tap button_submit");
        // A wrong password leaves the user on the login screen with an error, which OK dismisses
        // before the right password is typed.
        until(app, () -> shownText(app).contains("are incorrect"));
        app.command("tap OK");
        app.command("type text_input_password Ridge!pass1");
        app.command("tap button_submit");
        until(app, () -> app.top() instanceof InstitutionsMFAActivity && shownText(app).contains("What was the name of your first pet?"));
        // Still two credentials, and the second keeps its id: the relink updated the same
        // credential instead of adding a new one.
        assertEquals(2, onServer(user, "credentials").size());
        assertEquals(credentialId, onServer(user, "credentials").get(1).getAsJsonObject().get("id").getAsString());
    }

    private static DalsaVoAPIRoutes routes() {
        // The route object comes from the app's own component, so calls made here go to the same
        // server the app talks to.
        return ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes();
    }

    /**
     * Searches the server's accounts for an exact name match and returns the first; with no match
     * it throws AssertionError, failing the test instead of returning null.
     */
    private JsonObject account(String name) throws Exception {
        for (JsonElement e : onServer(user, "accounts")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no account " + name);
    }
}
