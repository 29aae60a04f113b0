/*
 * Generic envelope that pairs a success flag and status code with a typed result and a ModelError.
 */
package com.dalsavo.network;

import com.dalsavo.model.networking.ModelError;

public class APIResponse<T> {
    public boolean success;
    public int statusCode;
    public T result;
    public ModelError error;
}
