// Stand-in for LikeButton (com.like, not served by any registry here): an image toggle without the burst
// animation. A click flips the state, shows the like or unlike drawable and tells the listener.
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LikeButton extends AppCompatImageView {

    private boolean liked = false;
    private Drawable likeDrawable = null;
    private Drawable unlikeDrawable = null;
    private OnLikeListener onLikeListener = null;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    /**
     * Changes the state shown without telling the listener.
     */
    public void setLiked(Boolean liked) {
        this.liked = liked;
        setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }

    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        setLiked(liked);
    }

    public void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unlikeDrawable = unlikeDrawable;
        setLiked(liked);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
}
