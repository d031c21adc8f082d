/*
 * Gives typed access to the title input of the add-playlist dialog and inflates that dialog's
 * layout. The public inflate uses the default binding component. It delegates to the deprecated
 * overload, which inflates the dialog_playlist_add layout through ViewDataBinding and casts the
 * result to this type. The constructor only stores the title field supplied by the subclass.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.studio.khmer.music.debug.R;

public abstract class DialogPlaylistAddBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText txtTitle;

    protected DialogPlaylistAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextInputEditText txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogPlaylistAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil, so callers that need no custom
        // component use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlaylistAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for dialog_playlist_add is of this type.
        // Passing a root with attachToRoot true attaches the inflated view to it.
        return (DialogPlaylistAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_playlist_add, root, attachToRoot, component);
    }

}
