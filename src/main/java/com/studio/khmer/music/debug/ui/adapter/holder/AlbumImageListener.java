/*
 * Fresco listener tied to one AlbumHolder: when that holder's thumbnail fails to load, it draws
 * AlbumHolder's shared placeholder icon into the holder's image view as a bitmap.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class AlbumImageListener extends BaseControllerListener<ImageInfo> {

    final AlbumHolder albumHolder;

    AlbumImageListener(AlbumHolder albumHolder) {
        this.albumHolder = albumHolder;
    }


    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);

        albumHolder.binding.image.setImageBitmap(AlbumHolder.placeholderIcon.toBitmap());
    }

}
