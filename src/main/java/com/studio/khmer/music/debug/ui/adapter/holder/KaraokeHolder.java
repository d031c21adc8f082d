/*
 * Binds one karaoke row from a KaraokeItem. On tap it hands the item to a separate karaoke app if
 * the package manager finds that app, and otherwise shows a dialog asking to install it. Analytics
 * are logged only on the launch path.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import android.content.Intent;

import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.ItemKaraokeBinding;
import com.studio.khmer.music.debug.network.model.KaraokeItem;
import com.studio.khmer.music.debug.ui.dialog.DialogAskInstallKhmerKaraoke;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.base.BaseViewHolder;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class KaraokeHolder extends BaseViewHolder<BaseFragment, ItemKaraokeBinding, KaraokeItem> {

    public KaraokeHolder(BaseFragment fragment, ItemKaraokeBinding binding) {
        super(fragment, binding);
    }


    @Override
    public void setItem(KaraokeItem karaokeItem) {
        super.setItem(karaokeItem);

        binding.buttonMore.setIcon(IconsHelper.moreVertIcon());
        binding.txtTitle.setText(karaokeItem.getTitle());
        binding.image.setImageURI(karaokeItem.getThumbnail());

        binding.txtAlbum.setText(karaokeItem.getAlbum());

        binding.getRoot().setOnClickListener(view -> {
            // opens the karaoke app on its search page if installed, otherwise asks to install it
            Intent it = context.getPackageManager().getLaunchIntentForPackage("com.khmer.karaoke");
            // getLaunchIntentForPackage returns null when no launchable app with that package is
            // installed, which selects the install dialog.
            if (it != null) {
                // These extras pass the karaoke value and a target page to the other app, so their
                // keys must match what that app reads.
                it.putExtra("KARAOKE", karaokeItem.getKaraoke());
                it.putExtra("EXTRA_GO_TO_PAGE", "PAGE_SEARCH");
                context.startActivity(it);

                FirebaseAnalyticsUtil.logSelectContent("Notification", "Select - Karaoke", Label.selectKaraokeOpenApp(karaokeItem.getTitle()));
            } else {
                DialogAskInstallKhmerKaraoke.show(context, karaokeItem);
            }
        });
    }

}
