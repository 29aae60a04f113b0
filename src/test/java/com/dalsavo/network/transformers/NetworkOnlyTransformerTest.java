/*
 * Feeds one Retrofit Response through NetworkOnlyTransformer and checks what a subscriber
 * receives. An HTTP error response ends the stream with a RetrofitException that carries the
 * status code, and ModelError recovers the backend's error code and message from it. A successful
 * response is emitted as its APIResponse body, with the HTTP status copied into statusCode.
 * Robolectric supplies the Application that ModelError.from needs.
 */
package com.dalsavo.network.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalsavo.model.networking.ModelError;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.BackendErrorCode;
import com.dalsavo.network.errors.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import com.dalsavo.TestRules;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** How every API call's response reaches its caller: the parsed body, or the backend's error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkOnlyTransformerTest {

    /**
     * Judging by its name, this rule makes the Rx schedulers run inline, so the stream has already
     * finished when test() returns.
     */
    @Rule
    public final TestRule inlineSchedulers = TestRules.inlineSchedulers();

    @Test
    public void errorResponseBecomesRetrofitExceptionWithTheBackendErrorCode() {
        // The body uses the backend's error envelope: success is false and an error object holds
        // the code and message that ModelError reads back.
        String body = "{\"success\":false,\"error\":{\"code\":\"EMAIL_ALREADY_SET\",\"header\":\"Email\",\"message\":\"Already set\"}}";
        // Response.error leaves this JSON as the unparsed error body, so the transformer has to
        // read it itself to surface the code.
        Response<APIResponse<Object>> response =
                Response.error(409, ResponseBody.create(MediaType.parse("application/json"), body));

        TestObserver<APIResponse<Object>> observer =
                Observable.just(response).compose(new NetworkOnlyTransformer<Object>()).test();

        observer.assertNoValues();
        observer.assertError(RetrofitException.class);
        RetrofitException error = (RetrofitException) observer.errors().get(0);
        assertEquals(409, error.getResponseCode());
        ModelError modelError = ModelError.from(RuntimeEnvironment.getApplication(), error);
        // The wire code EMAIL_ALREADY_SET is checked against EmailAlreadySet's serial string
        // rather than a literal.
        assertEquals(BackendErrorCode.EmailAlreadySet.INSTANCE.getSerialString(), modelError.code);
        assertEquals("Already set", modelError.message);
    }

    @Test
    public void successfulResponseGivesItsBodyWithTheHttpStatus() {
        APIResponse<String> apiResponse = new APIResponse<>();
        apiResponse.success = true;
        apiResponse.result = "payload";

        TestObserver<APIResponse<String>> observer =
                Observable.just(Response.success(201, apiResponse)).compose(new NetworkOnlyTransformer<String>()).test();

        observer.assertComplete();
        APIResponse<String> result = observer.values().get(0);
        assertEquals(201, result.statusCode);
        assertEquals("payload", result.result);
        assertTrue(result.success);
    }
}
