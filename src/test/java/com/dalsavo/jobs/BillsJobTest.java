package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsavo.containers.profile.incomeEntry.IncomeEntryActivity;
import com.dalsavo.ui.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** From the feed's tiles: the income entry, and the cancellation of a subscription whose provider takes no form. */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class BillsJobTest {
    private final StartApp app = new StartApp();

    /** The user's data on the stand-in as text (its JSON classes are outside the sandbox). */
    static String onServer(SignedIn user, String list) throws Exception {
        Object server = user.onServer();
        return list.equals("income") ? String.valueOf(((java.util.Map<?, ?>) server.getClass().getField("docs").get(server)).get(list))
                : String.valueOf(server.getClass().getMethod("list", String.class).invoke(server, list));
    }

    @Test
    public void incomeEntryNeedsAnAmount() throws Exception {
        SignedIn user = SignedIn.newUser();
        user.launch(app);
        app.command("tap Enter income");
        assertEquals(IncomeEntryActivity.class, app.top().getClass());

        app.command("tap button_submit");
        assertEquals(IncomeEntryActivity.class, app.top().getClass());
        assertEquals("null", onServer(user, "income"));

        app.command("type text_input_income 420000");
        app.command("tap button_submit");
        assertEquals(RootActivity.class, app.top().getClass());
        assertTrue(onServer(user, "income").contains("\"monthly_income\":4200.0"));
    }

    /** A provider that takes no cancellation form: the row's cancel gives its phone number to call instead. */
    @Test
    public void providerWithoutTheFormGivesItsPhone() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard(); // the bank with the phone bill and the gym
        user.launch(app);
        app.command("tap Take a look");
        app.command("tap button_cancel");
        assertEquals(RootActivity.class, app.top().getClass());
        assertEquals("To cancel Skyline Mobile, contact them: 1-800-555-0110", AuthJobsTest.dialogText());
        assertEquals("[]", onServer(user, "applications"));
    }
}
