package brameno.library.utils;

import android.content.Context;

/**
 * Small text files in the app's files directory; the same files as Utils.readFileContents and
 * Utils.writeFile.
 */
public class FileManager {

    /**
     * The file's text, or null when it cannot be read.
     */
    public static String readFile(Context context, String fileName) {
        return Utils.readFileContents(context, fileName);
    }

    public static void writeFile(Context context, String fileName, String content) {
        Utils.writeFile(context, fileName, content);
    }

    public static String read(Context context, String fileName) {
        return readFile(context, fileName);
    }

    public static void write(Context context, String fileName, String content) {
        writeFile(context, fileName, content);
    }
}
