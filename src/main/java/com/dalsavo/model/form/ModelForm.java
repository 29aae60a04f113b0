/*
 * Form field keys mapped to lists of string values, kept in insertion order.
 */
package com.dalsavo.model.form;

import java.util.LinkedHashMap;
import java.util.List;

public class ModelForm extends LinkedHashMap<String,List<String>> {

}
