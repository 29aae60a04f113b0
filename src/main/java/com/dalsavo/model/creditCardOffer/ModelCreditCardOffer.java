/*
 * Holds a credit card offer for a user, which Gson reads from snake_case JSON with the full card
 * detail nested under credit_card_detail. It adds estimated savings, a credit-worthiness label, a
 * tag and a sort position. isValidData accepts every offer without checking the nested detail.
 */
package com.dalsavo.model.creditCardOffer;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

public class ModelCreditCardOffer implements BaseRealmObject {

  @PrimaryKey @SerializedName("id") public String identifier;
  @SerializedName("credit_card_detail") public ModelCreditCardDetail creditCardDetail;

  @SerializedName("estimated_savings") public double estimatedSavings;
  @SerializedName("credit_worthiness") public String creditWorthiness;
  public String tag;
  @SerializedName("user_id") public long userId;
  /**
   * Position read from the JSON "sort_order"; nothing in this class orders offers by it.
   */
  @SerializedName("sort_order") public int sortOrder;

  @Override
  public boolean isValidData(RealmManager realmManager) {
    // Returns true even when creditCardDetail is null.
    return true;
  }

  public String realmGet$identifier() {
    return identifier;
  }

  public void realmSet$identifier(String identifier) {
    this.identifier = identifier;
  }

  public ModelCreditCardDetail realmGet$creditCardDetail() {
    return creditCardDetail;
  }

  public String realmGet$creditWorthiness() {
    return creditWorthiness;
  }

  public String realmGet$tag() {
    return tag;
  }
}
