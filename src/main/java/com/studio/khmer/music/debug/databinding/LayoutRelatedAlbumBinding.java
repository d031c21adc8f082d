/*
 * Exposes the chip group and two chips of the related-album layout and provides static inflate
 * methods for it. The three-argument inflate forwards the default binding component to the
 * four-argument form. That form inflates R.layout.layout_related_album through ViewDataBinding and
 * casts the result to this type, with the concrete binding's constructor having filled the three
 * final fields.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyChip;

public abstract class LayoutRelatedAlbumBinding extends ViewDataBinding {

    @NonNull
    public final MyChip firstChip;

    @NonNull
    public final MyChip secondChip;

    @NonNull
    public final ChipGroup chipGroup;


    /**
     * The two chips come first and the group last. LayoutRelatedAlbumBindingImpl follows this
     * order when it passes slots 2, 3 and 1.
     */
    protected LayoutRelatedAlbumBinding(Object bindingComponent, View root, int localFieldCount, MyChip firstChip, MyChip secondChip, ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.chipGroup = chipGroup;
    }

    @NonNull
    public static LayoutRelatedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which stays null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRelatedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because this layout resource is bound to this class.
        return (LayoutRelatedAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_related_album, root, attachToRoot, bindingComponent);
    }
}
