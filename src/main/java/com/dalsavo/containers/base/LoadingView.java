/*
 * The MVP view contract for screens that show and hide a loading indicator and report errors.
 */
package com.dalsavo.containers.base;

public interface LoadingView extends com.hannesdorfmann.mosby3.mvp.MvpView {

	void showLoading();

	void showError(Throwable error);

	void hideLoading();

}
