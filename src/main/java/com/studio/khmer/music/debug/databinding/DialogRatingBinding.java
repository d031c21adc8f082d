/*
 * Holds direct references to the views of the rating dialog layout: three buttons, a description
 * text, a logo image and a title text. A subclass finds each view and hands it in. The constructor
 * stores each one in a final field. No included layouts appear, so nothing is linked as a
 * contained binding.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyButton;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public abstract class DialogRatingBinding extends ViewDataBinding {

    @NonNull
    public final MyButton btnAlreadyDone;

    @NonNull
    public final MyButton btnRateApp;

    @NonNull
    public final MyButton btnShare;

    @NonNull
    public final MyTextView description;

    @NonNull
    public final MyImageView logo;

    @NonNull
    public final MyTextView title;

    /**
     * Buttons come first, then description, logo and title; the subclass must follow this order
     * rather than slot order.
     */
    protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MyButton btnAlreadyDone, MyButton btnRateApp, MyButton btnShare,
                                  MyTextView description, MyImageView logo, MyTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlreadyDone = btnAlreadyDone;
        this.btnRateApp = btnRateApp;
        this.btnShare = btnShare;
        this.description = description;
        this.logo = logo;
        this.title = title;
    }

}
