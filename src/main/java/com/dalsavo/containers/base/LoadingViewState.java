/*
 * Records the last requested mode and replays it onto the view in apply. The mode starts as
 * loading, so a fresh state shows the loading indicator again.
 */
package com.dalsavo.containers.base;

/**
 * View state remembering whether loading or content is shown.
 */
public class LoadingViewState<E extends LoadingView> implements com.hannesdorfmann.mosby3.mvp.viewstate.ViewState<E> {

	final int MODE_LOADING = 0;
	final int MODE_CONTENT = 1;

	int mode = MODE_LOADING;

	@Override
	public void apply(E view, boolean retained) {
		// A mode other than the two constants leaves the view unchanged.
		switch (mode) {
			case MODE_LOADING:
				view.showLoading();
				break;
			case MODE_CONTENT:
				view.hideLoading();
				break;
		}
	}

	public void showLoading() {
		mode = MODE_LOADING;
	}

	public void showContent() {
		mode = MODE_CONTENT;
	}

}
