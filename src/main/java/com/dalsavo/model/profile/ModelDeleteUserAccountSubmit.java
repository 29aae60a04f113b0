/*
 * Builds one comment by putting fixed text in front of the given string; a null argument becomes
 * the literal text "null".
 */
package com.dalsavo.model.profile;

public class ModelDeleteUserAccountSubmit {
  public String comment;

  public ModelDeleteUserAccountSubmit(String serverResults) {
    this.comment = "delete_clarity_account_feedback: " + serverResults;
  }
}
