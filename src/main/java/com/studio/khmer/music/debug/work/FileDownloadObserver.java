/*
 * Observer for the database file download started by DbWork.downloadFile. On a successful response
 * it takes the file name from Content-Disposition, saves the body under that name and imports the
 * saved file. Errors are only logged.
 */
package com.studio.khmer.music.debug.work;

import android.content.Context;

import com.studio.khmer.music.debug.dao.realm.config.DBGenerator;
import com.studio.khmer.music.debug.network.request.RequestFileDownload;
import com.studio.khmer.music.debug.network.response.ResponseSongs;
import com.studio.khmer.music.debug.network.task.TaskFileDownload;

import java.io.File;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import okhttp3.ResponseBody;

import retrofit2.Response;

final class FileDownloadObserver extends BaseNetwork<RequestFileDownload, Response, ResponseSongs>.SimpleObserver {
    final Context context;

    FileDownloadObserver(TaskFileDownload task, Context context) {
        // The base observer is an inner class of BaseNetwork, so it must be bound to the task
        // instance that will run it.
        task.super();
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        Log.error(e);
    }

    @Override
    public void onSuccess(RequestFileDownload request, Response response) {
        if (response.isSuccessful()) {
            // The file name comes from the Content-Disposition header
            String header = response.headers().get("Content-Disposition");
            // For the header `attachment; filename="db.bin"` the two replacements leave `db.bin`.
            String filename = header.replace("attachment; filename=", "");
            filename = filename.replace("\"", "");
            // The body is cast to ResponseBody because the response type is raw.
            File databaseFile = DbWork.saveResponseToFile(context, filename, (ResponseBody) response.body());
            DBGenerator.importDatabase(context, databaseFile);
            Log.debug("file download was a success? " + databaseFile.exists());

            Log.debug("LOG >> file >> " + databaseFile.getPath());
        }
    }

    @Override
    public Class<?> getResponseClass() {
        // No response class is given, since the raw body is saved as a file.
        return null;
    }
}
