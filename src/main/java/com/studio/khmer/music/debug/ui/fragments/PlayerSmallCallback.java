/*
 * Mirrors the player's state onto the small player fragment's controller views: visibility, seek
 * progress, title, loading bar and play/pause button. PlayerControllerHelper invokes these
 * callbacks. Each one reaches directly into the fragment's binding and controller binding, and
 * onStateUpdated hands the work to the fragment's own updateViews.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.view.View;

import com.studio.khmer.music.debug.databinding.FragmentPlayerSmallBinding;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.helper.PlayerControllerHelper;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

class PlayerSmallCallback extends PlayerControllerHelper.Callback {
    final PlayerSmallFragment playerSmallFragment;

    PlayerSmallCallback(PlayerSmallFragment playerSmallFragment) {
        this.playerSmallFragment = playerSmallFragment;
    }

    @Override
    public void onProgressUpdated(int progress) {
        // Every callback except onStopped makes the mini player visible, so any playback event brings
        // it back.
        playerSmallFragment.binding.getRoot().setVisibility(View.VISIBLE);
        playerSmallFragment.getControllerBinding().seekBar.setProgress(progress);
    }

    @Override
    public void onPreparing() {
        playerSmallFragment.binding.getRoot().setVisibility(View.VISIBLE);
        // The title comes from the song the controller reports as current when preparing starts.
        Song song = playerSmallFragment.controllerHelper.getSongPlaying().getCurrentSong();
        playerSmallFragment.getControllerBinding().titleText.setText(song.getTitle());
        playerSmallFragment.getControllerBinding().progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled from start until onPlaying, onPaused, onPrepared or onStopped
        // re-enables it.
        playerSmallFragment.getControllerBinding().playPauseButton.setEnabled(false);
        playerSmallFragment.getControllerBinding().playPauseButton.setIcon(IconsHelper.pauseIcon());
    }

    @Override
    public void onStateUpdated() {
        // Unlike the other callbacks, this one leaves every view change to the fragment.
        playerSmallFragment.updateViews();
    }

    @Override
    public void onPlaying() {
        playerSmallFragment.binding.getRoot().setVisibility(View.VISIBLE);
        playerSmallFragment.getControllerBinding().progressBar.setVisibility(View.GONE);
        playerSmallFragment.getControllerBinding().playPauseButton.setEnabled(true);
        // Without mainActivity the method returns after re-enabling the button, which leaves the
        // icon as the last callback set it.
        if (playerSmallFragment.mainActivity == null) return;
        // The icon follows the player's actual state instead of assuming playback: pause while
        // playing, play otherwise.
        if (playerSmallFragment.controllerHelper.getPlayer().isPlaying()) {
            playerSmallFragment.getControllerBinding().playPauseButton.setIcon(IconsHelper.pauseIcon());
        } else {
            playerSmallFragment.getControllerBinding().playPauseButton.setIcon(IconsHelper.playIcon());
        }
    }

    @Override
    public void onPaused() {
        playerSmallFragment.binding.getRoot().setVisibility(View.VISIBLE);
        playerSmallFragment.getControllerBinding().progressBar.setVisibility(View.GONE);
        playerSmallFragment.getControllerBinding().playPauseButton.setEnabled(true);
        playerSmallFragment.getControllerBinding().playPauseButton.setIcon(IconsHelper.playIcon());
    }

    @Override
    public void onPrepared() {
        playerSmallFragment.binding.getRoot().setVisibility(View.VISIBLE);
        playerSmallFragment.getControllerBinding().progressBar.setVisibility(View.GONE);
        playerSmallFragment.getControllerBinding().playPauseButton.setEnabled(true);
        // A prepared track waits for the user, so the button shows play, not pause.
        playerSmallFragment.getControllerBinding().playPauseButton.setIcon(IconsHelper.playIcon());
    }

    @Override
    public void onStopped() {
        // onStopped is the only event that hides the mini player.
        playerSmallFragment.binding.getRoot().setVisibility(View.GONE);
        playerSmallFragment.getControllerBinding().progressBar.setVisibility(View.GONE);
        playerSmallFragment.getControllerBinding().playPauseButton.setEnabled(true);
        playerSmallFragment.getControllerBinding().playPauseButton.setIcon(IconsHelper.playIcon());
    }
}
