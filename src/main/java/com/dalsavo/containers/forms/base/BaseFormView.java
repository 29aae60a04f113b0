/*
 * View contract for form screens: receives the loaded form to show and the result after
 * submission.
 */
package com.dalsavo.containers.forms.base;

import com.dalsavo.containers.base.LoadingView;
import com.dalsavo.model.form.ModelForm;
import com.dalsavo.model.form.ModelFormResult;

public interface BaseFormView extends LoadingView {
    void showForm(ModelForm formResult);
    void onFormResult(ModelFormResult formResult);
}
