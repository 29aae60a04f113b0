/*
 * Maps an error response body to a success flag and a nested ModelError.
 */
package com.dalsavo.model.networking;

import com.google.gson.annotations.Expose;

public class APIErrorResponse {

    @Expose
    public boolean success;

    @Expose
    public ModelError error;
}
