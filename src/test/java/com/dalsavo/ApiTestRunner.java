package com.dalsavo;

import com.dalsavo.apistub.ApiServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

/**
 * Robolectric's runner, with the API stand-in (stubs' com.dalsavo.apistub) running beside the app: one server for
 * the JVM, started before any app is created, its address handed to the app through the system properties that
 * ApiConfig reads. The server stays outside Robolectric's sandbox, so tests see the same server as the app.
 */
public class ApiTestRunner extends RobolectricTestRunner {
    private static ApiServer server;

    public ApiTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start().apply();
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the API stand-in", e);
            }
        }
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.dalsavo.apistub")
                .doNotAcquireClass(ApiTestRunner.class.getName())
                .build();
    }
}
