/*
 * Holds direct references to the views of the video player layout: a favorite LikeButton, the root
 * LinearLayout, an ad FrameLayout, a RecyclerViewHelper and a title text. A subclass resolves the
 * views and passes them in. The constructor stores each one in a final field. No included layouts
 * are declared, so no contained bindings are linked.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

import brameno.library.ui.helper.RecyclerViewHelper;
import brameno.library.widget.MyTextView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final LikeButton btnFavorite;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout layoutAd;

    @NonNull
    public final RecyclerViewHelper layoutRecyclerView;

    @NonNull
    public final MyTextView txtTitle;

    /**
     * The argument order here is fixed; the subclass must pass each view in this order even though
     * its slot numbers differ.
     */
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LikeButton btnFavorite, LinearLayout rootLayout,
                                         FrameLayout layoutAd, RecyclerViewHelper layoutRecyclerView,
                                         MyTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.rootLayout = rootLayout;
        this.layoutAd = layoutAd;
        this.layoutRecyclerView = layoutRecyclerView;
        this.txtTitle = txtTitle;
    }

}
