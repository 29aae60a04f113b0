/*
 * Component contract that supplies a SubscriptionCancellationPresenter to the cancellation
 * fragment.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

public interface SubscriptionCancellationComponent {
  SubscriptionCancellationPresenter getPresenter();
}
