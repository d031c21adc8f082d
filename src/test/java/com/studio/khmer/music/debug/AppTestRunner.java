/*
 * Runs each test under Robolectric with the merged manifest's content providers installed, and
 * after every test resets process-wide static state by reflection. beforeTest turns on provider
 * installing in the sandbox's test environment before the usual set-up. afterTest first lets
 * Robolectric finish, then loads each library and app class through the test's own class loader
 * and empties its static fields with clear and clearAll. A class, method or field that can't be
 * found ends the run with an IllegalStateException.
 */
package com.studio.khmer.music.debug;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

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
        // The environment is reached only as an Object, so setInstallContentProviders is looked up
        // by name; it is set ahead of super.beforeTest so that it holds for the set-up that call
        // does.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Each test is a new process start: the process-wide state of the last one goes (WorkManager's
     * and Firebase's instances, the EventBus with its subscribers, Shortbread's set-up, FileProvider's
     * paths (under the last test's folders), the app's static caches, the music service's player).
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        // The bootstrapped method's class was loaded by the sandbox, so loading through its loader
        // reaches the copies of the classes the test ran against, not the runner's own.
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        try {
            Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
            // Drops any delegate first and then the default instance, so the next test's app start
            // builds WorkManager anew.
            workManager.getMethod("setDelegate", workManager).invoke(null, (Object) null);
            clear(workManager, "sDefaultInstance");
            loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
            clearAll(loader.loadClass("com.google.firebase.iid.FirebaseInstanceId"));
            clear(loader.loadClass("org.greenrobot.eventbus.EventBus"), "defaultInstance");
            clearAll(loader.loadClass("shortbread.Shortbread"));
            // FileProvider's cache is a map in a static field; it is emptied in place rather than
            // nulled.
            Field fileProviderPaths = loader.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
            fileProviderPaths.setAccessible(true);
            ((java.util.Map<?, ?>) fileProviderPaths.get(null)).clear();
            clear(loader.loadClass("brameno.library.base.MyApplication"), "settings", "gson");
            clear(loader.loadClass("com.studio.khmer.music.debug.base.MyApplication"),
                    "settingPlayer", "databasePreference", "cachedHomeName", "karaoke", "home");
            Class<?> service = loader.loadClass("com.studio.khmer.music.debug.player.MusicService");
            // The player is released before its field is cleared, so its resources don't outlive
            // the test.
            Object player = service.getField("mediaPlayer").get(null);
            if (player != null) {
                player.getClass().getMethod("release").invoke(player);
            }
            clear(service, "mediaPlayer", "songPlaying", "equalizer");
            // state is set to the Stopped constant of the field's own enum type, which is found
            // through the field's type.
            service.getField("state").set(null, service.getField("state").getType().getField("Stopped").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nulls every static, non-final field the type itself declares; final ones are skipped because
     * Field.set can't change them, and inherited fields are not visited.
     */
    private static void clearAll(Class<?> type) throws ReflectiveOperationException {
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                clear(type, field.getName());
            }
        }
    }

    /**
     * Sets each named static field to false if it is a boolean, otherwise to null; any other
     * primitive type makes Field.set throw IllegalArgumentException, and a missing name throws
     * NoSuchFieldException.
     */
    private static void clear(Class<?> type, String... fields) throws ReflectiveOperationException {
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? false : null);
        }
    }
}
