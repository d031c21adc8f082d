/*
 * Keeps the local song database in step with the one named by the server's Home data. A name
 * mismatch starts a download, the observer writes the response body into the files directory
 * through saveResponseToFile, and then hands the file to DBGenerator. importDatabase instead
 * copies a database bundled in the assets into the files directory and imports it from there.
 */
package com.studio.khmer.music.debug.work;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.dao.realm.config.DBGenerator;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.request.RequestFileDownload;
import com.studio.khmer.music.debug.network.task.TaskFileDownload;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import brameno.library.utils.Log;
import brameno.library.utils.Utils;

import okhttp3.ResponseBody;

public class DbWork {


    /**
     * Nothing happens until Home has been loaded into MyApplication.
     */
    public static void checkDatabaseUpdate(Context context) {
        Home home = MyApplication.getHome();
        if (home != null) {
            String savedName = MyApplication.getDatabasePreference().getDbName();
            String actualName = home.getApp().getDatabaseName();
            // A download runs when no name is saved yet or the saved name differs from the one in
            // Home. Equal names skip it.
            if (TextUtils.isEmpty(savedName) || !savedName.equals(actualName)) {
                downloadFile(context);
            }
        }
    }

    /**
     * The asset is copied to a file before import, because DBGenerator is given a File, not an
     * asset stream.
     */
    public static void importDatabase(Context context) {
        String filename = "MC44MzY2NTgwMCAxNTUzNzkxNzEx.bin";
        String path = context.getFilesDir().getAbsolutePath() + File.separator + filename;
        try {
            Utils.copyAssetToFile(context, filename, path);
            File file = new File(path);
            DBGenerator.importDatabase(context, file);
        } catch (IOException e) {
            Log.error(e);
            // A failed copy is logged and reported to Crashlytics, and no import is attempted.
            Crashlytics.logException(new Exception("No file database exist : filename : " + filename));
        }
    }

    /**
     * Home is read through HomeDAO here, not from MyApplication. A missing Home or an empty URL
     * means no request is made.
     */
    public static void downloadFile(Context context) {
        Log.debug("LOG >> downloadFile()");
        Home home = HomeDAO.loadHome(context);
        String url = home == null ? null : home.getApp().getDatabaseUrl();
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Log.debug("LOG >> " + uri.getLastPathSegment());
            final RequestFileDownload requestFileDownload = new RequestFileDownload(context, url);
            final TaskFileDownload taskFileDownload = new TaskFileDownload(requestFileDownload);
            CompositeDisposable disposable = new CompositeDisposable();
            // FileDownloadObserver receives the outcome and does the saving and import.
            disposable.add(taskFileDownload.execute(new FileDownloadObserver(taskFileDownload, context)));
        }
    }

    /**
     * Streams the body to a file of the given name in the files directory and returns that file,
     * or null if the name resolves elsewhere or an IOException occurs.
     */
    static File saveResponseToFile(Context context, String filename, ResponseBody body) {
        try {
            File baseDir = context.getFilesDir();
            File output_file = new File(baseDir.getAbsolutePath() + "/" + filename);
            // Canonical paths resolve "..", so a name such as "../x" points outside the files
            // directory and is refused. The trailing separator also refuses a name that resolves
            // to the directory itself.
            if (!output_file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                Log.debug("LOG >> invalid file name >> " + filename);
                return null;
            }
            InputStream inputStream = null;
            FileOutputStream output = null;
            try {
                byte data[] = new byte[4096];
                inputStream = body.byteStream();
                output = new FileOutputStream(output_file);
                // Copies 4096 bytes at a time until read returns -1 at end of stream.
                while (true) {
                    int count = inputStream.read(data);
                    if (count == -1)
                        break;
                    output.write(data, 0, count);
                }
                output.flush();
                return output_file;
            } catch (IOException e) {
                Log.error(e);
                return null;
            } finally {
                // An IOException thrown by close here goes on to the outer catch.
                if (inputStream != null) inputStream.close();
                if (output != null) output.close();
            }
        } catch (IOException e) {
            // A failure while closing the streams also yields no file
            Log.error(e);
            return null;
        }
    }
}
