package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.containers.profile.aboutMe.AboutMeActivity;
import com.dalsavo.containers.profile.changePassword.ChangePasswordActivity;
import com.dalsavo.containers.profile.notificationSettings.NotificationSettingsActivity;
import com.dalsavo.ui.root.HomeTab;
import com.dalsavo.views.DalsaVoSettingsSwitch;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Profile tab (RootActivity's last tab) and its rows: about me, change password, notifications, sign out. */
@RunWith(ApiTestRunner.class)
public class ProfileJobTest {
    private final StartApp app = new StartApp();
    private SignedIn user;

    /** A signed-in user, past the PIN setup, on the Profile tab. */
    private void openProfile() throws Exception {
        user = SignedIn.newUser();
        user.launch(app);
        ViewGroup tabs = app.top().findViewById(R.id.list_icons);
        tabs.getChildAt(tabs.getChildCount() - 1).findViewById(R.id.view_button).performClick();
        app.settle(2000);
    }

    /** What the stand-in holds for the user (its own JSON classes are outside the sandbox: read as text). */
    private com.google.gson.JsonObject profileOnServer() throws Exception {
        Object profile = com.dalsavo.apistub.ApiStore.User.class.getField("profile").get(user.onServer());
        return new com.google.gson.JsonParser().parse(String.valueOf(profile)).getAsJsonObject();
    }

    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    @Test
    public void aboutMeSavesTheNameAndPhone() throws Exception {
        openProfile();
        assertEquals("Sam Start", text(R.id.profile_name));
        app.command("tap About me");
        assertEquals(AboutMeActivity.class, app.top().getClass());

        app.command("type text_input_phone_number 12");
        assertFalse("too short for a phone number", app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_first_name Alex");
        app.command("type text_input_phone_number 5035550100");
        app.command("tap button_submit");

        assertEquals("5035550100", profileOnServer().get("phone_number").getAsString().replaceAll("\\D", ""));
        assertEquals("Saved", text(R.id.snackbar_text));
        app.command("back");
        assertEquals("Alex Start", text(R.id.profile_name)); // the saved profile, not the one first stored

        // a new e-mail, sent with the names, stays shown, and a verification mail goes to it
        String email = "new." + user.user.getEmail();
        app.command("tap About me");
        app.command("type text_input_email " + email);
        app.command("type text_input_last_name Stone");
        app.command("tap button_submit");
        assertEquals(email, ((com.dalsavo.views.DalsaVoTextInput) app.top().findViewById(R.id.text_input_email)).getText());
        java.util.List<com.dalsavo.apistub.ApiStore.Mail> mails = ApiTestRunner.server().store().outbox();
        assertEquals(email + " Verify your e-mail", mails.get(mails.size() - 1).to + " " + mails.get(mails.size() - 1).subject);
    }

    /** The screen turned: the activity is made again and the kept Profile tab's new view shows the profile loaded. */
    @Test
    public void profileStaysShownWhenTheScreenTurns() throws Exception {
        openProfile();
        Fragment profile = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag(HomeTab.PROFILE.tabKey());
        app.top().recreate();
        app.settle(2000);
        assertEquals("Sam Start", ((TextView) profile.getView().findViewById(R.id.profile_name)).getText().toString());
    }

    /** A new e-mail alone, with no other field changed, is a change that the screen sends. */
    @Test
    public void aboutMeSavesANewEmailAlone() throws Exception {
        openProfile();
        app.command("tap About me");
        String email = "new." + user.user.getEmail();
        app.command("type text_input_email " + email);
        assertTrue(app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("tap button_submit");
        assertEquals("Saved", text(R.id.snackbar_text));
        assertNotNull(ApiTestRunner.server().store().user(email));
    }

    /** An income with cents comes back as saved: a later save of the names leaves it as it was. */
    @Test
    public void aboutMeKeepsTheIncomeToTheCent() throws Exception {
        openProfile();
        app.command("tap About me");
        app.command("type text_input_income 123435");
        app.command("tap button_submit");
        app.command("back");
        app.command("tap About me");
        app.command("type text_input_first_name Alex");
        app.command("tap button_submit");
        String income = BillsJobTest.onServer(user, "income");
        assertTrue(income, income.contains("\"monthly_income\":1234.35"));
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOrAWeakNewPassword() throws Exception {
        openProfile();
        app.command("tap Security");
        app.command("tap settings_item_change_password");
        assertEquals(ChangePasswordActivity.class, app.top().getClass());

        // a new password against the rules: the screen won't send it
        app.command("type text_input_password_current Start1234");
        app.command("type text_input_password_new short");
        assertFalse(app.top().findViewById(R.id.button_submit).isEnabled());

        // a wrong current password: the stand-in refuses, the screen stays and tells why
        app.command("type text_input_password_current Wrong1234");
        app.command("type text_input_password_new Better1234");
        app.command("tap button_submit");
        assertEquals(ChangePasswordActivity.class, app.top().getClass());
        assertEquals("Start1234", user.onServer().password);

        app.command("tap OK");
        app.command("type text_input_password_current Start1234");
        app.command("tap button_submit");
        assertEquals("Better1234", user.onServer().password);
        assertFalse(app.top() instanceof ChangePasswordActivity);
    }

    @Test
    public void notificationSettingsRoundTrip() throws Exception {
        openProfile();
        app.command("tap Notifications");
        assertEquals(NotificationSettingsActivity.class, app.top().getClass());
        // the screen shows the settings GET me gives
        assertTrue(((DalsaVoSettingsSwitch) app.top().findViewById(R.id.settings_item_bill_due)).isChecked());

        app.command("tap settings_item_bill_due");
        app.command("tap settings_item_budget_alert");
        app.command("tap button_submit");
        assertFalse(profileOnServer().getAsJsonObject("notification_settings").get("bill_due_alert").getAsBoolean());
        assertFalse(profileOnServer().getAsJsonObject("notification_settings").get("budget_alert").getAsBoolean());
        assertTrue(profileOnServer().getAsJsonObject("notification_settings").get("income_alert").getAsBoolean());

        // saved, the screen closes
        assertFalse(app.top() instanceof NotificationSettingsActivity);
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndConfirmed() throws Exception {
        openProfile();
        File picture = picture();
        app.command("tap avatar_container");
        app.command("tap Gallery");
        // the storage permission allowed, then the gallery (another app) hands back the picture
        app.command("pick " + picture.getPath());
        app.settle(8000);
        assertTrue(profileOnServer().getAsJsonObject("avatar").get("small").getAsString().endsWith("/small.jpg"));
    }

    /** The picked picture is still being made small when the user leaves the app with Back: nothing is shown or sent, and the app does not crash. */
    @Test
    public void avatarStillBeingMadeSmallWhenTheAppIsLeftIsDropped() throws Exception {
        openProfile();
        File picture = picture();
        String avatar = String.valueOf(profileOnServer().get("avatar"));
        app.command("tap avatar_container");
        app.command("tap Gallery");
        // the picture's work in the background is held until the app has closed
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        try {
            app.command("pick " + picture.getPath());
            app.command("back");
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        assertEquals(1, background.size());
        background.get(0).run();
        app.settle(8000);
        assertEquals(avatar, String.valueOf(profileOnServer().get("avatar")));
    }

    @Test
    public void deleteAccountRemovesItAndStartsOver() throws Exception {
        openProfile();
        app.command("tap About me");
        app.command("tap button_delete");
        app.command("tap md_buttonDefaultNegative");
        assertNull("no account under the e-mail any more", user.onServer());
        app.command("tap md_buttonDefaultPositive");
        assertEquals(LandingActivity.class, app.top().getClass());
    }

    @Test
    public void helpAndPrivacyOpenTheirPages() throws Exception {
        openProfile();
        app.command("tap Help");
        app.command("tap Frequently asked questions");
        assertEquals("https://help.money-app.example/", app.top().getIntent().getStringExtra("extraUrl"));
        app.command("back");
        app.command("back");
        app.command("tap Legal & privacy");
        app.command("tap Privacy notice");
        assertEquals("https://company.example/privacy/notice/", app.top().getIntent().getStringExtra("extraUrl"));
    }

    @Test
    public void signOutEndsTheSessionAndClearsTheApp() throws Exception {
        openProfile();
        String token = ((DalsaVoApp) RuntimeEnvironment.getApplication()).preferences.getToken();
        assertNotNull(token);
        app.command("tap Log out");
        app.command("tap md_buttonDefaultPositive");

        assertEquals(LandingActivity.class, app.top().getClass());
        assertFalse(((DalsaVoApp) RuntimeEnvironment.getApplication()).preferences.isLoggedIn());
        try (Response me = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("dalsavo.apiBaseUrl") + "me").header("x-auth-token", token).build()).execute()) {
            assertEquals(401, me.code());
        }
    }

    /** A picture in the app's cache, as the gallery hands one back. */
    private static File picture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }
}
