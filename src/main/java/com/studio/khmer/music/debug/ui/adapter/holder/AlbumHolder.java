/*
 * Binds one album row: it sets the name, loads the thumbnail through a Fresco controller and sends
 * clicks back to the hosting ListAlbumFragment. The controller carries an AlbumImageListener. That
 * listener reads the static placeholderIcon and this holder's binding, and shows the icon when the
 * load fails. bindAlbum replaces both the controller and the click listener, so it must run for
 * every item the row shows.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.pixeden_7_stroke_typeface_library.Pixeden7Stroke;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.databinding.ItemAlbumBinding;
import com.studio.khmer.music.debug.ui.fragments.ListAlbumFragment;

import brameno.library.base.BaseRealmSearchViewHolder;
import brameno.library.base.MyApplication;

public class AlbumHolder extends BaseRealmSearchViewHolder<ListAlbumFragment, ItemAlbumBinding, AlbumRealm> {

    /**
     * Built once when the class loads and shared by every AlbumHolder, so MyApplication.context
     * must already be set by the first use of this class.
     */
    static IconicsDrawable placeholderIcon = new IconicsDrawable(MyApplication.context, Pixeden7Stroke.Icon.pe7_7s_disk)
        .colorRes(R.color.colorNavigationText)
        .sizeRes(R.dimen.album_placeholder_width_height);

    public AlbumHolder(ListAlbumFragment fragment, ItemAlbumBinding binding) {
        super(fragment, binding);
    }


    public void bindAlbum(AlbumRealm album) {
        binding.txtTitle.setText(album.getName());

        ImageRequest thumbnailRequest = ImageRequest.fromUri(album.getThumbnail());

        // the listener shows the placeholder icon when the thumbnail fails to load
        final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(thumbnailRequest)
                    .setControllerListener(new AlbumImageListener(this))
                    .build();

        binding.image.setController(controller);
        // The listener is replaced on each bind, so a reused row reports the album it was last
        // bound to.
        binding.getRoot().setOnClickListener(v -> {
            fragment.onAlbumSelected(album);
        });
    }
}
