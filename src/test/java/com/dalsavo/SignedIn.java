package com.dalsavo;

import com.dalsavo.apistub.ApiStore;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.ModelRegisterRequest;
import com.dalsavo.model.ModelUser;
import com.dalsavo.model.user.ModelAuth;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

/** A user registered on the API stand-in through the app's own routes, with the session stored as the app stores it
 * after signing in, and the e-mail verified by the code of the link the stand-in sent. */
public final class SignedIn {
    public final ModelUser user;
    public final ModelAuth auth;

    private SignedIn(ModelUser user, ModelAuth auth) {
        this.user = user;
        this.auth = auth;
    }

    /** A new user (a unique e-mail), signed in to the running app. */
    public static SignedIn newUser() throws IOException {
        DalsaVoApp application = (DalsaVoApp) RuntimeEnvironment.getApplication();
        ModelUser user = new ModelUser("user-" + System.nanoTime() + "@example.com", "Start1234", "Sam", "Start");
        ModelAuth auth = ((ClarityAppComponent) application.getAppComponent()).provideApiRoutes()
                .register(new ModelRegisterRequest(user, "test-device", null, null), null)
                .blockingFirst().body().result;
        application.preferences.saveAuth(user, auth);
        List<ApiStore.Mail> mails = ApiTestRunner.server().store().outbox();
        String link = mails.get(mails.size() - 1).link;
        String body = "{\"token\":\"" + link.substring(link.indexOf("token=") + 6) + "\"}";
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dalsavo.apiBaseUrl") + "auth/verify/email/submit")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
        return new SignedIn(user, auth);
    }

    /** Links the stand-in's Harborview bank (its checking and savings accounts) through the app's routes. */
    public SignedIn withBank() {
        ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes()
                .institutionsLogin(new ModelInstitutionCredentials("harbor.user", "Harbor#2024", "harborview", "", null)).blockingFirst();
        return this;
    }

    /** Starts the app from its launcher and sets up the PIN 1234 that the interstitials ask for last: RootActivity is on top after. */
    public void launch(StartApp app) throws Exception {
        app.launch();
        for (String digit : "12341234".split("")) app.command("tap " + digit);
    }

    /** The user's data on the API stand-in (to seed or read it). */
    public ApiStore.User onServer() {
        return ApiTestRunner.server().store().user(user.getEmail());
    }
}
