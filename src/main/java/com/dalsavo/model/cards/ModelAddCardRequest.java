/*
 * Request body that carries one token string for adding a card.
 */
package com.dalsavo.model.cards;

public class ModelAddCardRequest {
  public String token;

  public ModelAddCardRequest(String token) {
    this.token = token;
  }
}
