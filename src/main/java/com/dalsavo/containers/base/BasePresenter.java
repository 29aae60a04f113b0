package com.dalsavo.containers.base;

import com.dalsavo.events.RangeHolders;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each presenter registers with EventBus when constructed and keeps its subscriptions in
 * disposables.
 */
public class BasePresenter<V extends LoadingView> extends com.hannesdorfmann.a.a.a_2<V> {

    protected io.c.b.a_2 disposables;

    public BasePresenter() {
        disposables = new io.c.b.a_2();
        // Events reach the presenter from construction on, whether or not a view is attached.
        EventBus.a().a(this);
    }

    protected void notifyLoading() {
        // Each notify method does nothing unless e() is true.
        if(e()) {
            d().hideLoading();
        }
    }

    protected void notifyError(Throwable e) {
        if(e()) {
            d().showError(e);
        }
    }

    protected void notifySuccess() {
        if(e()) {
            d().showLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutClicked(RangeHolders.MonthRangeOption option) {
        clearDisposables();
    }

    public void clearDisposables() {
        disposables.a();
    }
}
