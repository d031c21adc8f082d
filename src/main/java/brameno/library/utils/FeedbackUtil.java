/*
 * Builds a send intent for mail apps and tries to attach a PNG of the activity's current window
 * through a FileProvider URI. It then opens a chooser whether or not the attachment worked.
 */
package brameno.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Feedback by e-mail.
 */
public class FeedbackUtil {

    /**
     * Opens an e-mail to the developer with the subject and text, and a screenshot of the activity
     * shared through the FileProvider of the given authority.
     */
    public static void sendFeedback(Activity activity, String authority, String email, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // A failed capture, or an authority that no FileProvider serves, is logged, and the
            // mail opens without a screenshot.
            Uri screenshot = FileProvider.getUriForFile(activity, authority, takeScreenshot(activity));
            intent.putExtra(Intent.EXTRA_STREAM, screenshot);
            // The receiving mail app needs this grant to read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException | IllegalArgumentException e) {
            Log.error(e);
        }
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    private static File takeScreenshot(Activity activity) throws IOException {
        View view = activity.getWindow().getDecorView().getRootView();
        // Each side is at least 1 because createBitmap rejects a zero size, which a view not yet
        // laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name is fixed, so each call overwrites the previous screenshot.
        File file = new File(activity.getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
