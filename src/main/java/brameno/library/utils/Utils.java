package brameno.library.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.apache.commons.io.IOUtils;

/**
 * General helpers: text files in the app's files directory, assets, random numbers, durations.
 */
public class Utils {

    private static final Random random = new Random();

    /**
     * Writes the text to the file in the app's files directory, replacing what it held. A failure
     * is logged.
     */
    public static void writeFile(Context context, String fileName, String content) {
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.error(e);
        }
    }

    /**
     * The text of the file in the app's files directory, or null when it is missing or cannot be
     * read.
     */
    public static String readFileContents(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.error(e);
            return null;
        }
    }

    public static void deleteFile(Context context, String fileName) {
        context.deleteFile(fileName);
    }

    /**
     * A random number from 0 up to bound, bound left out.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /**
     * A duration in milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(long millis) {
        return DateTimeUtil.getTimeText(millis);
    }

    public static void copyAssetToFile(Context context, String assetName, String path) throws IOException {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(path)) {
            IOUtils.copy(in, out);
        }
    }
}
