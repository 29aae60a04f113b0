/*
 * Wraps form values in a public fields map that starts as an empty HashMap.
 */
package com.dalsavo.model.form;

import java.util.HashMap;
import java.util.Map;

public class ModelFormSubmit {
    public Map<String,Object> fields = new HashMap<>();

}
