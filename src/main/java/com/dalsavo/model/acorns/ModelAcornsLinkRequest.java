/*
 * Request body wrapping one code string passed to its only constructor.
 */
package com.dalsavo.model.acorns;

public class ModelAcornsLinkRequest {

    public ModelAcornsLinkRequest(String code) {
        this.code = code;
    }

    public String code;
}
