/*
 * Shows up to three credit factors from the list it was given, each as a row with an icon and a
 * short description. getView reuses a recycled row when one is passed in and otherwise inflates
 * the row layout. It then fills the icon and text from the factor at that position.
 */
package com.dalsavo.containers.creditScore.display;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.creditScore.ModelCreditFactor;

import java.util.List;

public class CreditFactorAdapter extends BaseAdapter {

  /**
   * This is the caller's list held by reference, not a copy. A caller that mutates it and then
   * calls notifyDataSetChanged changes what is shown.
   */
  private List<ModelCreditFactor> factors;

  public CreditFactorAdapter(List<ModelCreditFactor> factors) {
    this.factors = factors;
  }

  @Override
  public int getCount() {
    // Rows are capped at three: a list of five gives three rows, a list of two gives two, and an
    // empty list gives none.
    return Math.min(3, factors.size());
  }

  @Override
  public Object getItem(int position) {
    return getFactor(position);
  }

  public ModelCreditFactor getFactor(int position) {
    return factors.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids come from the factor's hashCode, so factors with equal hash codes get equal ids.
    return factors.get(position).hashCode();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.recycler_view_credit_factor, parent, false);
    }
    ImageView imageViewFactorIcon = ButterKnife.findById(convertView, R.id.image_view_credit_factor_icon);
    TextView textViewCreditFactorDescription = ButterKnife.findById(convertView, R.id.text_view_credit_factor_description);

    // Positive factors get a turquoise check icon and the rest a blue exclamation icon, each with
    // a matching content description for screen readers.
    ModelCreditFactor modelCreditFactor = factors.get(position);

    // Set icon
    if (modelCreditFactor.realmGet$isPositive()) {
      imageViewFactorIcon.setImageResource(R.drawable.ic_check);
      imageViewFactorIcon.setContentDescription(convertView.getContext().getString(R.string.ada_credit_score_checkmark_icon));
      AppUtils.tintImage(imageViewFactorIcon, R.color.clarity_turquoise);
    } else {
      imageViewFactorIcon.setImageResource(R.drawable.ic_exclamation);
      imageViewFactorIcon.setContentDescription(convertView.getContext().getString(R.string.ada_credit_score_exclamation_point_icon));
      AppUtils.tintImage(imageViewFactorIcon, R.color.clarity_blue);
    }

    textViewCreditFactorDescription.setText(modelCreditFactor.realmGet$shortDescription());

    return convertView;
  }
}
