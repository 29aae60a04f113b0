package com.dalsavo.containers.webview.helpers;

/**
 * Model class for the javascript bridge to parse it
 */
public class ModelOAuthResult {
    /**
     * Gson fills these from the page's JSON. Keys that are missing leave success false and the
     * strings null.
     */
    public boolean success;
    public String institution;
    public String code;
    public String state;
}
