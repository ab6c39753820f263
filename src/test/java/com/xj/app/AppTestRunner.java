package com.xj.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * Robolectric with the backend stand-in: it is started once, before any App is created, and
 * xj.api.base points the app at it. Its classes stay outside the sandbox, so a test and the
 * server see the same store (BackendServer.sentCode, setCloudTime).
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        try {
            BackendServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("xj.api.base", BackendServer.baseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.backend")
                .build();
    }
}
