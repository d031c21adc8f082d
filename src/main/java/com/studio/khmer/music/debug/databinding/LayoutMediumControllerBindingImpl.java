/*
 * Resolves the medium controller views into the base class's fields. mapBindings fills a 13-slot
 * array, with the root at slot 0 and twelve views at slots 1 to 12. Since the base class owns the
 * root field, this class keeps no private copy. It clears the root's tag through the inherited
 * field and attaches itself to the root.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.khmer.music.debug.R;

public class LayoutMediumControllerBindingImpl extends LayoutMediumControllerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Several ids here are snake_case, such as R.id.song_artist, yet they feed the camelCase
     * fields songArtist, songProgress, songAlbum, songDuration and songElapsedTime.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.blurredAlbumart, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.song_artist, 3);
        viewIdMap.put(R.id.song_progress, 4);
        viewIdMap.put(R.id.song_album, 5);
        viewIdMap.put(R.id.song_duration, 6);
        viewIdMap.put(R.id.song_elapsed_time, 7);
        viewIdMap.put(R.id.btnVolume, 8);
        viewIdMap.put(R.id.btnPrevious, 9);
        viewIdMap.put(R.id.btnPlayPause, 10);
        viewIdMap.put(R.id.btnNext, 11);
        viewIdMap.put(R.id.btnStop, 12);
    }

    public LayoutMediumControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve id-mapped views plus the root give the array size 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private LayoutMediumControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast from slot 0 straight into the inherited rootLayout field. The remaining
        // arguments follow parameter order. For example, btnNext is slot 11 and btnPlayPause is
        // slot 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (brameno.library.widget.MyImageView) bindings[1]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[11]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[10]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[9]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[12]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[8]
            , (brameno.library.widget.MyTextView) bindings[5]
            , (brameno.library.widget.MyTextView) bindings[3]
            , (brameno.library.widget.MyTextView) bindings[6]
            , (brameno.library.widget.MyTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (brameno.library.widget.MyTextView) bindings[2]
            );
        // The inherited rootLayout is assigned inside super, so it is already set here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one binding pass pending after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * No variable ids are accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returns false since no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
