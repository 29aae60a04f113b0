/*
 * Form view for bill negotiation, adding a callback that receives the form's list of fields.
 */
package com.dalsavo.containers.forms.billNegotiation;

import com.dalsavo.containers.forms.base.BaseFormView;
import com.dalsavo.core.data.model.FormV2Item;

import java.util.List;

public interface BillNegotiationView extends BaseFormView {
  void showFormItems(List<FormV2Item> formItems);
}
