/*
 * Part of the API stand-in (see ApiServer): a failed call, answered with an HTTP status and the error envelope
 * that the app's ModelError and ErrorInterceptor read ({"success": false, "error": {code, header, message}}).
 */
package com.dalsavo.apistub;

import com.google.gson.JsonObject;

public class ApiError extends RuntimeException {
    public final int status;
    public final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    JsonObject envelope() {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("header", "Error");
        error.addProperty("message", getMessage());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", false);
        envelope.addProperty("statusCode", status);
        envelope.add("error", error);
        return envelope;
    }
}
