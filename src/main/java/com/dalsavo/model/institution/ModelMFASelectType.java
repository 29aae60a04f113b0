/*
 * Wraps the chosen ModelMFA send method, which is supplied through the constructor.
 */
package com.dalsavo.model.institution;

import com.dalsavo.model.ModelMFA;

public class ModelMFASelectType {
    public ModelMFA sendMethod;

    public ModelMFASelectType(ModelMFA sendMethod){
        this.sendMethod = sendMethod;
    }



}
