/*
 * Form values as a top-level key-to-object map, unlike the nested fields map.
 */
package com.dalsavo.model.form;

import java.util.HashMap;

public class ModelFormSubmitAlternative extends HashMap<String,Object> {

}
