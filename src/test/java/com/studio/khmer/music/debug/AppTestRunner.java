package com.studio.khmer.music.debug;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric, starting the app as Android does: the content providers of the merged manifest
 * (Firebase's, WorkManager's and androidx.startup's initialisers) are installed with the
 * Application.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Each test is a new process start: WorkManager's process-wide instance goes with the last one. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("androidx.work.impl.WorkManagerImpl")
                    .getMethod("setDelegate", bootstrappedMethod.getDeclaringClass().getClassLoader()
                            .loadClass("androidx.work.impl.WorkManagerImpl"))
                    .invoke(null, (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
