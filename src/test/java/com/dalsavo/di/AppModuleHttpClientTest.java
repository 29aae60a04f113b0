/*
 * Builds real OkHttp clients from AppModule and runs only the first interceptor of each against a
 * proxied Interceptor.Chain, so no network call is made. The proxy hands the interceptor a request
 * and records the request it passes to proceed, which the tests then read headers from. The tests
 * check which stored token ends up in x-auth-token: the one in Hawk for the API client, the one in
 * SecurePrefs for the authenticated client, and none when Hawk has no token. They also check that
 * the User-Agent header is the user agent serialized to JSON.
 */
package com.dalsavo.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.model.networking.ModelUserAgent;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The headers that every API request gets from the app's HTTP clients: session token, user agent, JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModuleHttpClientTest {
    /**
     * The same Gson is handed to the module and used to build the expected User-Agent, so both
     * sides serialize the user agent the same way.
     */
    private final Gson gson = new Gson();
    private Application application;
    private AppModule module;
    private SecurePrefs securePrefs;
    private ModelUserAgent userAgent;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        module = new AppModule(application);
        securePrefs = new SecurePrefs(application);
        // The clients get this very user agent, so the header can be compared with its JSON.
        userAgent = module.provideUserAgent(application);
    }

    @Test
    public void apiClientAddsTheSessionTokenAndUserAgent() throws Exception {
        // Both tokens are stored, so the assertions show which one each client picks.
        Hawk.put("token", "session-token");
        securePrefs.setMicroservicesToken("microservices-token");
        Request original = new Request.Builder().url("http://localhost/me")
                .post(RequestBody.create(MediaType.parse("text/plain"), "body")).build();

        // The body is text/plain here, so the Content-Type checked below comes from the
        // interceptor and not from the body.
        Request sent = send(module.provideHttpClient(securePrefs, gson, userAgent), original);

        assertEquals("session-token", sent.header("x-auth-token"));
        assertEquals(gson.toJson(userAgent), sent.header("User-Agent"));
        assertEquals("application/json", sent.header("Content-Type"));
        assertEquals("no-cache", sent.header("cache-control"));
        assertEquals("POST", sent.method());
        // The interceptor passes the original body object on as it is.
        assertEquals(original.body(), sent.body());
    }

    @Test
    public void microservicesClientSendsTheMicroservicesToken() throws Exception {
        Hawk.put("token", "session-token");
        securePrefs.setMicroservicesToken("microservices-token");

        Request sent = send(module.provideAuthenticatedHttpClient(securePrefs, gson, userAgent),
                new Request.Builder().url("http://localhost/statements").build());

        // The authenticated client takes the SecurePrefs token even though a Hawk token is also
        // stored.
        assertEquals("microservices-token", sent.header("x-auth-token"));
        assertEquals(gson.toJson(userAgent), sent.header("User-Agent"));
    }

    @Test
    public void noTokenHeaderBeforeLogin() throws Exception {
        // With the Hawk entry removed, there is no session token to send.
        Hawk.delete("token");

        Request sent = send(module.provideHttpClient(securePrefs, gson, userAgent),
                new Request.Builder().url("http://localhost/auth/login").build());

        // Without a token the header is left out entirely, not sent empty.
        assertNull(sent.header("x-auth-token"));
        assertEquals(gson.toJson(userAgent), sent.header("User-Agent"));
    }

    /** Runs the client's first interceptor, the one the module adds, and returns the request it passes on. */
    private static Request send(OkHttpClient client, Request request) throws Exception {
        // The lambda below can only write to an effectively final holder, so the forwarded request
        // is kept here.
        AtomicReference<Request> proceeded = new AtomicReference<>();
        // Only request() and proceed() are answered; any other Chain method throws, so the test
        // fails if the interceptor needs more of the chain.
        Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(
                Interceptor.Chain.class.getClassLoader(), new Class<?>[]{Interceptor.Chain.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        return request;
                    }
                    if (method.getName().equals("proceed")) {
                        proceeded.set((Request) args[0]);
                        // The interceptor expects a response back, so proceed returns a bare 200
                        // with an empty body built on the forwarded request.
                        return new Response.Builder().request((Request) args[0]).protocol(Protocol.HTTP_1_1)
                                .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // Index 0 is taken to be the module's interceptor; only the application interceptors of
        // the client are looked at.
        client.interceptors().get(0).intercept(chain);
        // This is null if the interceptor returns without calling proceed.
        return proceeded.get();
    }
}
