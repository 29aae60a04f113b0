/*
 * Exposes a single method that hands out the update-application presenter.
 */
package com.dalsavo.containers.forms.updateApplication;

public interface UpdateApplicationComponent {
  UpdateApplicationPresenter getPresenter();
}
