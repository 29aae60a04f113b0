/*
 * Inspects every non-successful HTTP response. For a 401 with an unencoded body, it reads the JSON
 * error and calls SessionManager.logout() when the error code is TOKEN_NOT_FOUND. The response is
 * always returned to the caller unchanged.
 */
package com.dalsavo.network.interceptors;

import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.networking.APIErrorResponse;
import com.google.gson.Gson;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ErrorInterceptor implements Interceptor {

    private final SessionManager authHelper;
    private final Gson gson;

    public ErrorInterceptor(SessionManager authHelper, Gson gson) {
        this.authHelper = authHelper;
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);

        if (response.isSuccessful()) {
            return response;
        }

        // Compressed bodies are skipped because their raw bytes are not readable UTF-8 JSON.
        if (HttpHeaders.hasBody(response) && !bodyEncoded(response.headers())) {
            try {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    BufferedSource source = response.body().source();
                    // Loads the whole body into the source's buffer without consuming it.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();

                    // Reading a clone leaves the original buffer intact, so later readers of the
                    // response body still see the full JSON.
                    String json = buffer.clone().readUtf8();
                    APIErrorResponse error = gson.fromJson(json, APIErrorResponse.class);
                    if ("TOKEN_NOT_FOUND".equals(error.error.code)) {
                        authHelper.logout();
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }

        return response;
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // For example, "gzip" gives true, while a missing header or "IDENTITY" in any case gives
        // false.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
