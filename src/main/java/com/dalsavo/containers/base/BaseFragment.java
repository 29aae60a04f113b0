/*
 * A base MVP fragment with a retained view state that inflates a layout chosen by the subclass,
 * injects fragment arguments and binds views with ButterKnife while the view exists. On creation
 * the instance is retained and arguments are injected. When the view is created, the
 * beforeViewCreated hook runs, then the superclass, then binding, and onDestroyView unbinds before
 * the superclass tears the view down. rootActivity holds the host only while it is attached and
 * only when the host is a RootActivity; otherwise it stays null.
 */
package com.dalsavo.containers.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.ui.root.RootActivity;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

public abstract class BaseFragment<V extends com.hannesdorfmann.mosby3.mvp.MvpView, P extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
		extends com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateFragment<V, P, com.hannesdorfmann.mosby3.mvp.viewstate.ViewState<V>> {

	private Unbinder unbinder;
	protected RootActivity rootActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained instance keeps its presenter, view state and fields when the activity is
		// recreated, for example on rotation.
		setRetainInstance(true);
		FragmentArgs.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		beforeViewCreated();
		super.onViewCreated(view, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
	}

	@Override
	public void onDestroyView() {
		// unbinder is assigned only in onViewCreated, so this needs onViewCreated to have run for
		// the current view.
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override public void onAttach(Activity context) {
		super.onAttach(context);
		if (context instanceof RootActivity) {
			rootActivity = (RootActivity) context;
		}
	}

	@Override
	public void onDetach() {
		rootActivity = null;
		super.onDetach();
	}

	protected abstract int getLayoutId();

	protected void beforeViewCreated() {
		// Hook run at the start of onViewCreated, before the views are bound
	}

	protected void showError(Throwable error) {
		DialogHelper.showError(error, getContext(), null);
	}
}
