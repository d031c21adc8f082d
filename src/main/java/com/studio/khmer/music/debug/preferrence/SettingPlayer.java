/*
 * Holds the player options and an optional sleep time, and stores them as JSON in a file named
 * "SettingPlayer". save writes the current fields through toJson and Utils.writeFile. load reads
 * the same name back with Gson and returns a new default instance when parsing gives null.
 */
package com.studio.khmer.music.debug.preferrence;

import android.content.Context;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Date;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

public class SettingPlayer extends BaseGson implements Serializable {
  /**
   * Gson can use the implicit no-argument constructor here, so a key missing from the stored JSON
   * keeps the initial value written on the field.
   */
  private boolean autoPlay = true;
  private boolean shuffle = false;
  private boolean repeat = false;
  private boolean crossfade = false;
  private boolean showVideo = false;

  /**
   * null means no sleep time is set.
   */
  private Date sleepTime = null;

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public void setShuffle(boolean shuffle) {
    this.shuffle = shuffle;
  }

  public void setRepeat(boolean repeat) {
    this.repeat = repeat;
  }

  public void setCrossfade(boolean crossfade) {
    this.crossfade = crossfade;
  }

  public void setShowVideo(boolean showVideo) {
    this.showVideo = showVideo;
  }

  public boolean isAutoPlay() {
    return autoPlay;
  }

  public boolean isShuffle() {
    return shuffle;
  }

  public boolean isShowVideo() {
    return showVideo;
  }

  public boolean isRepeat() {
    return repeat;
  }

  public boolean isCrossfade() {
    return crossfade;
  }

  public void setSleepTime(Date sleepTime) {
    this.sleepTime = sleepTime;
  }

  /**
   * Synchronizing on the instance keeps two threads saving the same object from writing at once;
   * separate instances are not ordered against each other.
   */
  public synchronized void save(Context context) {
    Utils.writeFile(context, "SettingPlayer", toJson());
  }

  public static SettingPlayer load(Context context) {
    String contents = Utils.readFileContents(context, "SettingPlayer");
    SettingPlayer settingPlayer = new Gson().fromJson(contents, SettingPlayer.class);
    // Gson returns null for null or empty contents, such as before the first save, so a default
    // instance comes back and nothing is written until save is called.
    return (settingPlayer == null) ? new SettingPlayer() : settingPlayer;
  }

  public Date getSleepTime() {
    return sleepTime;
  }
}
