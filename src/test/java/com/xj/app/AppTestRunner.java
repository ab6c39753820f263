package com.xj.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * Robolectric with the backend stand-in: it is started once, before any App is created, and
 * xj.api.base points the app at it; each test begins on its seeded store. Its classes stay
 * outside the sandbox, so a test and the server see the same store (BackendServer.sentCode,
 * setCloudTime).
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
    protected Statement methodBlock(FrameworkMethod method) {
        Statement test = super.methodBlock(method);
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                BackendServer.reset();
                test.evaluate();
            }
        };
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.backend")
                .doNotAcquireClass(BackendServer.class.getName()) // a sandbox of its own: its key compares classes
                .build();
    }
}
