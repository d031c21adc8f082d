package com.studio.khmer.music.debug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The app's start, not a test: `mvn test -Pstart` runs it. It starts the stand-in backend on this
 * machine and points the app at it; Robolectric creates the Application that the manifest names;
 * this launches the launcher activity, runs the main looper and the services that the app starts,
 * follows each activity that the app starts, and saves a PNG of each screen under target/screens.
 * Input: -Dstart.taps=btnStart,... taps the views of those ids, one on each screen that has it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = app();
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("start.taps", "").split(",")));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            AppHost.run(app, Duration.ofSeconds(2));
            save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            if (!taps.isEmpty() && !taps.peek().isEmpty()) {
                View view = activity.findViewById(app.getResources().getIdentifier(taps.peek(), "id", app.getPackageName()));
                if (view != null) {
                    taps.pop();
                    view.performClick();
                }
            }
            AppHost.run(app, Duration.ofSeconds(3));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
