/*
 * Binds one singer row: it logs the singer name at debug level, shows the name and thumbnail, and
 * reports taps to the hosting ListSingerFragment through onSingerSelected.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.databinding.ItemSingerBinding;
import com.studio.khmer.music.debug.ui.fragments.ListSingerFragment;

import brameno.library.base.BaseRealmSearchViewHolder;
import brameno.library.utils.Log;

public class SingerHolder extends BaseRealmSearchViewHolder<ListSingerFragment, ItemSingerBinding, SingerRealm> {

    public SingerHolder(ListSingerFragment fragment, ItemSingerBinding binding) {
        super(fragment, binding);
    }

    public void bindSinger(SingerRealm singerRealm) {
        Log.debug(singerRealm.getName());
        binding.txtTitle.setText(singerRealm.getName());
        binding.image.setImageURI(singerRealm.getThumbnail());

        // Set again on every bind, so a reused row reports the singer it now shows.
        binding.getRoot().setOnClickListener(view -> {
            fragment.onSingerSelected(singerRealm);
        });
    }

}
