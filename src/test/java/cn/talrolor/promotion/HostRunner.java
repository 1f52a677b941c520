package cn.talrolor.promotion;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import stub.server.LocalServer;

/**
 * Robolectric as the app's host: like a device, it installs the manifest's content providers before the
 * Application's onCreate, and the app's server is the local stand-in (started once per JVM; its classes
 * are shared with the sandbox so that tests can read what it received).
 */
public class HostRunner extends RobolectricTestRunner {

    /**
     * One server per JVM. This class is not reloaded by the sandbox, so every test sees this same
     * field.
     */
    private static LocalServer server;

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Synchronized so that concurrent first calls start only one server.
     */
    public static synchronized LocalServer server() {
        if (server == null) {
            try {
                server = LocalServer.startForApp();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("local server", e);
            }
        }
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The server package and this runner load outside the sandbox's class loader, so the
        // static server and the requests it recorded are the same objects for the runner and the
        // tests.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.server")
                .doNotAcquireClass(HostRunner.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        // set again for every test: a test may have pointed the app elsewhere
        System.setProperty(LocalServer.SERVER_PROPERTY, server().baseUrl());
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Called reflectively because the environment lives in the sandbox's class loader. It must
        // come before super.beforeTest so providers are installed when the application is created.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
