/*
 * Callback that receives one untyped result value.
 */
package com.dalsavo.helpers.option;

public interface ResultCallback {
    void onResult(Object param);
}
