/*
 * Collects MFA response strings in a list that starts empty.
 */
package com.dalsavo.model.institution;

import java.util.ArrayList;

public class ModelMFASubmitData {
    public ArrayList<String> mfaResponse = new ArrayList<>();


}
