/*
 * Song is a catalogue row that Gson fills from "$"-prefixed JSON keys, with Lombok supplying most
 * accessors. Its methods decide where the song's audio lives: either a local mp3 under the music
 * directory, built from productionUrl, albumUrl and the parsed title, or a remote address built
 * from the home name and songUrl. isValidAudio connects the two: getPlayUri uses it to choose
 * local or remote, and showMenu uses it to choose which popup items appear. The remaining methods
 * act on the song from the UI (report, share, ringtone, popup actions) and rely on the shared
 * state held by MyApplication.
 */
package com.studio.khmer.music.debug.network.model;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.InviteEvent;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.robertsimoes.shareable.Shareable;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;
import com.studio.khmer.music.debug.ui.dialog.DialogAskDeleteSong;
import com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragment;
import com.studio.khmer.music.debug.ui.fragments.ListVideoFragment;
import com.studio.khmer.music.debug.ui.fragments.PlaylistDialogFragment;

import de.mateware.snacky.Snacky;

import java.io.File;
import java.io.IOException;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.SocialShare;
import brameno.library.utils.FeedbackUtil;
import brameno.library.utils.FirebaseUtil;
import brameno.library.utils.Log;
import brameno.library.widget.MyPopupMenu;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

/**
 * Because getTitle is written by hand, Lombok does not generate a getter for title, so every
 * internal use of getTitle() gets the parsed form. equals and hashCode use only this class's
 * fields and ignore BaseGson's.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class Song extends BaseGson {

  @SerializedName("$sid")
  private int id;
  /**
   * The two counters start at zero, and in this class they change only through incrementListening
   * and incrementDownloading.
   */
  @SerializedName("$clist")
  private long listening = 0;
  @SerializedName("$cdown")
  private long downloading = 0;
  @SerializedName("$t")
  private String title;
  @SerializedName("$surl")
  private String songUrl;
  @SerializedName("$a")
  private String album;
  @SerializedName("$fs")
  private String size;
  @SerializedName("$le")
  @Setter
  private String duration;
  @SerializedName("$albumId")
  private int albumId;
  @SerializedName("$aurl")
  @Setter
  private String albumUrl;
  @SerializedName("$purl")
  @Setter
  private String productionUrl;
  @Expose
  @SerializedName("favorite")
  private boolean favorite;

  public String getLocalFilePath() {
    // If the music directory is null, String.valueOf turns it into "null", and the path is
    // resolved relative to that text. productionUrl is appended with no separator after base, so
    // any separator must come from its own value.
    String base = String.valueOf(MyApplication.getMusicDirectory());
    String path = base + productionUrl + File.separator + albumUrl + File.separator + getTitle() + ".mp3";
    // Example: an albumUrl of "../../x" resolves outside base, so this throws. isValidAudio
    // catches the exception, but isDownloaded, deleteLocalFile, setAsRingtone and buildReportText
    // let it propagate.
    if (!isInsideDirectory(base, path)) {
      throw new IllegalStateException("Song file path is outside the music directory");
    }
    return path;
  }

  private static boolean isInsideDirectory(String base, String path) {
    try {
      String basePath = new File(base).getCanonicalPath();
      // The trailing separator stops a sibling such as "/music2/a" from matching the base
      // "/music". It also means a path equal to the base itself is not counted as inside.
      String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      return new File(path).getCanonicalPath().startsWith(prefix);
    } catch (IOException e) {
      // When the path cannot be resolved, the method reports false, which makes getLocalFilePath
      // throw.
      return false;
    }
  }

  public String getCacheFilePath() {
    // This builds the same string as getPlayUri's remote branch and uses the raw songUrl rather
    // than the title.
    return MyApplication.getHomeName() + productionUrl + File.separator + albumUrl + File.separator + songUrl;
  }

  /**
   * Returns the part of the raw title after the first '_', or the raw title when there is none.
   */
  public String getTitle() {
    try {
      // split keeps only the second segment, so "A_B_C" yields "B". A title with no usable second
      // segment, such as "Singer" or "Singer_", throws and falls back to the raw title. A null
      // title also falls back, returning null.
      return title.split("_")[1];
    } catch (Exception ex) {
      return title;
    }
  }

  /**
   * The raw title, singer first ("Singer_Title"), as the catalogue rows keep it.
   */
  public String getFullTitle() {
    return title;
  }

  public String getNormalizedTitle() {
    // Each separator character and the two escaped code points become spaces. normalizeSpace then
    // collapses runs of spaces, so "A-B~~C" becomes "A B C".
    String text = getTitle().replace("_", " ")
        .replace(".", " ")
        .replace("=", " ")
        .replace("=", " ")
        .replace("\u200B", " ")
        .replace("\u17d0", " ")
        .replace("~", " ")
        .replace("-", " ").trim();
    return StringUtils.normalizeSpace(text);
  }

  public Song incrementListening() {
    // Returns this so an increment can be chained into a save or update call.
    listening += 1;
    return this;
  }

  public Song incrementDownloading() {
    downloading += 1;
    return this;
  }

  public boolean isDownloaded() {
    // This checks only that the file exists. A truncated or unreadable file still counts, which is
    // why playback goes through isValidAudio.
    File audioFile = new File(getLocalFilePath());
    return audioFile.exists();
  }

  public String getPlayUri() {
    String uri;
    // A file that exists but has no readable duration is ignored, and the remote address is used
    // instead.
    if (isValidAudio()) {
      uri = getLocalFilePath();
    } else {
      uri = MyApplication.getHomeName() + productionUrl + File.separator + albumUrl + File.separator + songUrl;
    }

    Log.d("LOG >> SongSearchRealm URI : " + uri);

    return uri;
  }

  /**
   * A downloaded file counts as valid audio only when its duration can be read.
   */
  public boolean isValidAudio() {
    try {
      if (isDownloaded()) {
        // A corrupt file makes setDataSource throw, and a path outside the music directory makes
        // getLocalFilePath throw. Both end in the catch below and return false.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
          mmr.setDataSource(getLocalFilePath());
          String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
          return duration != null;
        } finally {
          // The retriever is released on every exit, including the early return.
          mmr.release();
        }
      }
    } catch (Exception e) {
      Log.e(e);
    }
    return false;
  }

  public boolean deleteLocalFile() {
    File audioFile = new File(getLocalFilePath());
    // Returns false when the file is already missing or cannot be removed.
    return audioFile.delete();
  }

  public void reportSong(Context context) {
    Home home = MyApplication.getHome();
    // When no home is loaded, the recipient falls back to a fixed default. Otherwise it comes from
    // the app's social-share setting.
    String emailDeveloper = home == null ? "feedback@app.example" : home.getApp().getSocialShare();

    String subject = context.getString(R.string.report_song) + " - " + getTitle();
    // The context is cast to Activity, so calling this from a non-Activity context throws
    // ClassCastException.
    FeedbackUtil.sendFeedback((Activity) context, context.getString(R.string.file_provider), emailDeveloper, subject, buildReportText());
  }

  public void shareSong(Context context) {
    String url = MyApplication.getHome().getApp().getDynamicLinkDomain();
    // Sharing happens only when a dynamic-link domain is configured. If the domain is empty or the
    // link request fails, nothing happens.
    if (!TextUtils.isEmpty(url)) {
      final SocialShare socialShare = MyApplication.getHome().getSocialShare();
      String deepLink = socialShare.getDeepLink(String.valueOf(getId()));

      // The share sheet opens asynchronously, only after the short link has been created. The deep
      // link carries the song id as text.
      FirebaseUtil.createShortDynamicLink(url, deepLink, 0, task -> {
        if (task.isSuccessful()) {
          new Shareable.Builder(context)
              .message(socialShare.getShareMessage(getTitle()))
              .url(task.getResult().getShortLink().toString())
              .socialChannel(0)
              .build()
              .share();
        }
      });
    }
  }

  public void setAsRingtone(Context context, View view) {
    File file = new File(getLocalFilePath());
    Log.d("LOG >> " + file.getAbsolutePath());

    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    values.put(MediaStore.MediaColumns.TITLE, getTitle());
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
    values.put(MediaStore.MediaColumns.SIZE, file.length());
    values.put(MediaStore.MediaColumns.ARTIST, context.getString(R.string.app_name));
    values.put(MediaStore.Audio.Media.DURATION, 230);
    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
    values.put(MediaStore.Audio.Media.IS_ALARM, false);
    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

    //Insert it into the database
    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
    if (context.getContentResolver() != null) {
      // Any existing row for the same file path is removed first, so repeated calls do not leave
      // duplicate MediaStore entries.
      context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
      Uri newUri = context.getContentResolver().insert(uri, values);

      try {
        // Changing the system default ringtone can throw, for example when permission is missing.
        // In that case the error is only logged and no success Snackbar is shown.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
        Snacky.builder().setView(view).setText(context.getString(R.string.set_ringtone_success, getTitle())).setDuration(Snackbar.LENGTH_LONG).success().show();
      } catch (Exception e) {
        Log.e(e);
      }
    }
  }

  private String buildReportText() {
    String msg = "";
    msg += "------ Song detail ------\n";
    msg += "Title : " + getTitle() + "\n";
    msg += "ID : " + getId() + "\n";
    msg += "Album : " + getAlbum() + "\n";

    msg += "Downloaded : " + isDownloaded() + "\n\n";
    // The text ends on this header so the user can type their description below it.
    msg += "------ Your description ------\n";
    return msg;
  }

  public void showMenu(BaseFragment baseFragment, Context context, View view) {
    String pageName = baseFragment.getPageNameOrDefault();

    MyPopupMenu menu = new MyPopupMenu(context, view);
    menu.inflate(R.menu.menu_more_song);

    // Download is offered only when no playable local copy exists, while Delete and Ringtone are
    // offered only when one does.
    if (isValidAudio()) {
      menu.getMenu().findItem(R.id.menuDownload).setVisible(false);
      menu.getMenu().findItem(R.id.menuDelete).setVisible(true);
      menu.getMenu().findItem(R.id.menuRingtone).setVisible(true);
    } else {
      menu.getMenu().findItem(R.id.menuDownload).setVisible(true);
      menu.getMenu().findItem(R.id.menuDelete).setVisible(false);
      menu.getMenu().findItem(R.id.menuRingtone).setVisible(false);
    }

    //Configurable
    try {
      // If home or app is missing, the exception is logged and the Watch Video item keeps its
      // visibility from the menu resource.
      boolean watching = MyApplication.getHome().getApp().isWatchVideoEnabled();
      menu.getMenu().findItem(R.id.menuWatchVideo).setVisible(watching);
    } catch (Exception e) {
      Log.e(e);
    }

    MenuItem itemAlbum = menu.getMenu().findItem(R.id.menuViewAlbum);
    itemAlbum.setVisible(false);

    // The View Album item is shown only on the listed pages and stays hidden on every other page
    // or when no page name is set.
    if (!TextUtils.isEmpty(pageName)) {
      switch (pageName) {
        case "PAGE_NORMAL_PLAYER":
        case "PAGE_MOST_LISTEN_SONG":
        case "PAGE_MIX_SONG":
        case "PAGE_OLD_SONG":
        case "PAGE_MOST_DOWNLOAD_SONG":
        case "PAGE_SONG_BY_SINGER":
        case "PAGE_PLAYLIST":
        case "PAGE_DOWNLOADED_SONG":
          itemAlbum.setVisible(true);
          break;
      }
    }

    menu.setOnMenuItemClickListener(menuItem -> {
      // This label tags each analytics event with whether the menu was opened from the player.
      String page = context instanceof PlayerActivity ? "Player" : "Song";
      switch (menuItem.getItemId()) {
        case R.id.menuAddToPlaylist:
          DialogFragment dialogFragment = PlaylistDialogFragment.newInstance(this);
          dialogFragment.show(baseFragment.getFragmentManager(), dialogFragment.getClass().getSimpleName());
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Add to playlist'");
          break;
        case R.id.menuViewAlbum:
          // A bare AlbumRealm holding only a name and an id is enough for ListSongRealmFragment to
          // list the album's songs.
          AlbumRealm album = new AlbumRealm();
          album.setName(getAlbum());
          album.setId(getAlbumId());
          baseFragment.showFragment(ListSongRealmFragment.createForAlbum(album), "PAGE_SONG_BY_ALBUM", false, true);
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'View album'");
          break;
        case R.id.menuDownload:
          baseFragment.requestDownload(this);
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Download'");
          break;
        case R.id.menuDelete:
          DialogAskDeleteSong.show(context, this);
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Delete'");
          break;
        case R.id.menuWatchVideo:
          baseFragment.showFragment(ListVideoFragment.newSearch(this), "PAGE_SEARCH_VIDEO", false, true);
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Watch video'");
          break;
        case R.id.menuRingtone:
          baseFragment.requestRingtone(this);
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Set ring tone'");
          break;
        case R.id.menuReport:
          reportSong(context);
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Report'");
          break;
        case R.id.menuShare:
          shareSong(context);
          Answers.getInstance().logInvite(new InviteEvent()
              .putMethod("Share Song"));
          FirebaseAnalyticsUtil.logSelectContent(page, "Click", "Click on 'Share'");
          break;
      }
      // The click is always reported as not consumed, after the chosen action has already run.
      return false;
    });
    menu.show();
  }
}
