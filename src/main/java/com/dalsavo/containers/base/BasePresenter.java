package com.dalsavo.containers.base;

import com.dalsavo.events.RangeHolders;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each presenter registers with EventBus when constructed, unregisters when destroyed, and keeps
 * its subscriptions in disposables.
 */
public class BasePresenter<V extends LoadingView> extends com.hannesdorfmann.mosby3.mvp.MvpBasePresenter<V> {

    protected io.reactivex.disposables.CompositeDisposable disposables;

    public BasePresenter() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Events reach the presenter from construction until destroy, whether or not a view is
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        EventBus.getDefault().unregister(this);
    }

    protected void notifyLoading() {
        // Each notify method does nothing unless isViewAttached() is true.
        if(isViewAttached()) {
            getView().showLoading();
        }
    }

    protected void notifyError(Throwable e) {
        if(isViewAttached()) {
            getView().showError(e);
        }
    }

    protected void notifySuccess() {
        if(isViewAttached()) {
            getView().hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutClicked(RangeHolders.MonthRangeOption option) {
        clearDisposables();
    }

    public void clearDisposables() {
        disposables.clear();
    }
}
