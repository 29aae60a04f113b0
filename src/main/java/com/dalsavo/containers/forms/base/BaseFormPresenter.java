/*
 * Common presenter type for form screens, typed to a BaseFormView.
 */
package com.dalsavo.containers.forms.base;

import com.dalsavo.containers.base.BasePresenter;

public class BaseFormPresenter<E extends BaseFormView> extends BasePresenter<E> {
}
