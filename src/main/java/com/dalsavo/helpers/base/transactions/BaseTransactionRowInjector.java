/*
 * A Dagger members injector that fills a BaseTransactionRow's image loader and formatter fields
 * from two providers. Each injectMembers call asks both providers for a value and rejects a null
 * row.
 */
package com.dalsavo.helpers.base.transactions;

import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTransactionRowInjector implements MembersInjector<BaseTransactionRow> {
    private final Provider<ImageLoader> presenter;
    private final Provider<RealmManager> formatter;

    public BaseTransactionRowInjector(Provider<ImageLoader> presenter, Provider<RealmManager> formatter) {
        // These checks run only when the JVM has assertions enabled.
        assert presenter != null;
        this.presenter = presenter;
        assert formatter != null;
        this.formatter = formatter;
    }

    public static MembersInjector<BaseTransactionRow> create(Provider<ImageLoader> presenter, Provider<RealmManager> formatter) {
        return new BaseTransactionRowInjector(presenter, formatter);
    }

    @Override
    public void injectMembers(BaseTransactionRow instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection; whether that yields a shared instance depends on how
        // the provider is scoped.
        instance.presenter = presenter.get();
        instance.formatter = formatter.get();
    }
}
