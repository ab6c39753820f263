package com.xj.app;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.lang.reflect.Method;

import stubs.backend.BackendServer;
import stubs.console.ConsoleServer;
import stubs.pchost.PcHostServer;

/**
 * Robolectric with the backend, PC-host and console stand-ins: they are started once, before any App
 * is created, and xj.api.base, xj.pchost.port and xj.console.port point the app at them; each test begins on their
 * seeded state. Their classes stay outside the sandbox, so a test and the servers see the same
 * store (BackendServer.sentCode, setCloudTime, PcHostServer.currentGame, ConsoleServer.pin).
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        try {
            BackendServer.start(0);
            System.setProperty("xj.pchost.port", String.valueOf(PcHostServer.start(0)));
            System.setProperty("xj.console.port", String.valueOf(ConsoleServer.start(0)));
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("xj.api.base", BackendServer.baseUrl());
    }

    private Class<?> openActivities;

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
                PcHostServer.reset();
                ConsoleServer.reset();
                test.evaluate();
            }
        };
    }

    /**
     * Each test's application has MMKV's storage, as App.onCreate sets it up before anything reads it:
     * a class that opens it when loaded (SteamAPI) would otherwise fail to load for every later test in the sandbox.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Object app = sandbox.bootstrappedClass(RuntimeEnvironment.class).getMethod("getApplication").invoke(null);
        sandbox.bootstrappedClass(MMKV.class).getMethod("initialize", sandbox.bootstrappedClass(Context.class)).invoke(null, app);
        openActivities = sandbox.bootstrappedClass(OpenActivities.class);
        openActivities.getMethod("track", sandbox.bootstrappedClass(Application.class)).invoke(null, app);
    }

    /** The activities that the test left open are closed before the application is torn down (OpenActivities). */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            openActivities.getMethod("closeAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.backend")
                .doNotAcquirePackage("stubs.pchost")
                .doNotAcquirePackage("stubs.console")
                .doNotAcquireClass(BackendServer.class.getName()) // a sandbox of its own: its key compares classes
                .build();
    }
}
