package com.dalsavo;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

/** The set-ups that the unit tests share, as JUnit rules. */
public final class TestRules {
    private TestRules() {
    }

    /** The US locale for the test, the JVM's own back after it. */
    public static TestRule usLocale() {
        return new ExternalResource() {
            private Locale locale;

            @Override
            protected void before() {
                locale = Locale.getDefault();
                Locale.setDefault(Locale.US);
            }

            @Override
            protected void after() {
                Locale.setDefault(locale);
            }
        };
    }

    /** The io and main-thread schedulers run their work at once, on the calling thread. */
    public static TestRule inlineSchedulers() {
        return new ExternalResource() {
            @Override
            protected void before() {
                RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
                RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            }

            @Override
            protected void after() {
                RxJavaPlugins.reset();
                RxAndroidPlugins.reset();
            }
        };
    }
}
