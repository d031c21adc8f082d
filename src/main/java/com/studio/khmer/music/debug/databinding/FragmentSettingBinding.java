/*
 * Holds the typed views of the settings fragment layout: the included toolbar binding, the content
 * column, and the text rows and switches for each setting. A subclass finds these views and hands
 * them to the protected constructor, which stores them as public final fields so callers can reach
 * them directly. The constructor also registers the toolbar binding through setContainedBinding,
 * which links it to this binding as its container.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.MySwitchCompat;
import brameno.library.widget.MyTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MyTextView textChangeBackgroundColor;
    @NonNull
    public final MyTextView textDeleteFavoriteVideos;
    @NonNull
    public final MyTextView textDeleteRecentVideos;
    @NonNull
    public final MySwitchCompat switchFullScreen;
    @NonNull
    public final MySwitchCompat switchSoundNotification;
    @NonNull
    public final MyTextView textSystemPermission;
    @NonNull
    public final MySwitchCompat switchVibrateNextSong;
    @NonNull
    public final MySwitchCompat switchVibrateNotification;
    @NonNull
    public final MyTextView textWidgetOpacity;

    /**
     * Views are matched to fields by position, and several parameters share a type (five
     * MyTextView, four MySwitchCompat). A swapped argument therefore still compiles but wires the
     * wrong view to a field.
     */
    protected FragmentSettingBinding(Object bindingComponent, View root
            , int localFieldCount
            , ToolbarBinding toolbarBinding
            , LinearLayout contentLayout
            , MyTextView textChangeBackgroundColor
            , MyTextView textDeleteFavoriteVideos
            , MyTextView textDeleteRecentVideos
            , MySwitchCompat switchFullScreen
            , MySwitchCompat switchSoundNotification
            , MyTextView textSystemPermission
            , MySwitchCompat switchVibrateNextSong
            , MySwitchCompat switchVibrateNotification
            , MyTextView textWidgetOpacity
    ) {
        // localFieldCount is handed to the base class for its tracking of observed fields; the
        // implementation passes 1.
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registered right after assignment, which links the included toolbar binding to this one
        // as its container.
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = contentLayout;
        this.textChangeBackgroundColor = textChangeBackgroundColor;
        this.textDeleteFavoriteVideos = textDeleteFavoriteVideos;
        this.textDeleteRecentVideos = textDeleteRecentVideos;
        this.switchFullScreen = switchFullScreen;
        this.switchSoundNotification = switchSoundNotification;
        this.textSystemPermission = textSystemPermission;
        this.switchVibrateNextSong = switchVibrateNextSong;
        this.switchVibrateNotification = switchVibrateNotification;
        this.textWidgetOpacity = textWidgetOpacity;
    }
}
