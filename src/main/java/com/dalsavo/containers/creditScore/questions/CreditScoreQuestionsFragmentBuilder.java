/*
 * Carries the question list into CreditScoreQuestionsFragment through its arguments Bundle. The
 * constructor stores the list under "argModelQuestions", build() creates the fragment and attaches
 * that Bundle, and injectArguments copies the entry back into the fragment's questions field.
 * injectArguments throws IllegalStateException when the fragment has no arguments or the key is
 * absent.
 */
package com.dalsavo.containers.creditScore.questions;

import android.os.Bundle;

import com.dalsavo.model.ModelCreditScoreQuestion;

import java.util.ArrayList;

public final class CreditScoreQuestionsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CreditScoreQuestionsFragmentBuilder (ArrayList<ModelCreditScoreQuestion> questions) {
    mArguments.putParcelableArrayList("argModelQuestions", questions);
  }

  /**
   * The fragment has to come from build() or otherwise carry this Bundle, or the checks below
   * throw.
   */
  public static final void injectArguments(CreditScoreQuestionsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("argModelQuestions")) {
      throw new IllegalStateException("required argument argModelQuestions is not set");
    }
    fragment.questions = args.getParcelableArrayList("argModelQuestions");
  }

  /**
   * Every fragment built by one builder gets the same Bundle instance.
   */
  public CreditScoreQuestionsFragment build() {
    CreditScoreQuestionsFragment fragment = new CreditScoreQuestionsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
