/*
 * Holds credit card product details that Gson reads from snake_case JSON, keyed by id. Tags and
 * the eligibility range are lists of RealmString and RealmInt wrappers rather than plain strings
 * or ints. isValidData accepts every detail as is. The realmGet$ and realmSet$ methods read and
 * write the public fields directly, so they and the fields always agree.
 */
package com.dalsavo.model.creditCardOffer;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.realm.classes.RealmInt;
import com.dalsavo.helpers.realm.classes.RealmString;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

public class ModelCreditCardDetail implements BaseRealmObject {

  @PrimaryKey @SerializedName("id") public String identifier;

  public String name;
  @SerializedName("image_url") public String imageUrl;
  public String description;

  public RealmList<RealmString> tags;

  @SerializedName("application_url") public String applicationUrl;

  @SerializedName("detail_url") public String detailUrl;

  @SerializedName("main_header_text") public String mainHeaderText;

  public String eligibility;
  /**
   * Filled from the JSON "eligibility_range" array. Its length and order are not checked here.
   */
  @SerializedName("eligibility_range") public RealmList<RealmInt> eligibilityRange;
  @SerializedName("advertiser_disclosure") public String advertiserDisclosure;
  @SerializedName("partner_text") public String partnerText;
  public String institution;

  @Override
  public boolean isValidData(RealmManager realmManager) {
    // Accepts every detail without looking at any field, including a null identifier or null
    // lists.
    return true;
  }

  public String realmGet$identifier() {
    return identifier;
  }

  public void realmSet$identifier(String identifier) {
    this.identifier = identifier;
  }

  public String realmGet$name() {
    return name;
  }

  public String realmGet$imageUrl() {
    return imageUrl;
  }

  public String realmGet$description() {
    return description;
  }

  public String realmGet$applicationUrl() {
    return applicationUrl;
  }

  public String realmGet$detailUrl() {
    return detailUrl;
  }

  public String realmGet$advertiserDisclosure() {
    return advertiserDisclosure;
  }

  public String realmGet$partnerText() {
    return partnerText;
  }

  public String realmGet$institution() {
    return institution;
  }
}
