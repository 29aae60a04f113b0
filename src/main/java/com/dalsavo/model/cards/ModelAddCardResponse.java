/*
 * Response whose card id Gson fills from the JSON "id" key.
 */
package com.dalsavo.model.cards;

import com.google.gson.annotations.SerializedName;

public class ModelAddCardResponse {
  @SerializedName("id")
  public String cardId;
}
