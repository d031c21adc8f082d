/*
 * Shows, as chips, other albums from the same production as the current song, and opens a song
 * list for the chip the user checks. loadRelatedAlbums reads albums through RealmDAO and drops the
 * song's own album. It then draws random candidates into a map keyed by album id and hands that
 * map to addAlbumChips. The view stays hidden unless at least one album was picked.
 */
package com.studio.khmer.music.debug.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.material.chip.Chip;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.databinding.LayoutRelatedAlbumBinding;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragment;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import brameno.library.databinding.ChipBinding;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;
import brameno.library.widget.MyCardView;

import org.greenrobot.eventbus.EventBus;

public class RelatedAlbumView extends MyCardView {
    private LayoutRelatedAlbumBinding binding;
    /**
     * This is the number of random draws, not a chip count: drawing the same album twice leaves
     * fewer chips.
     */
    private final int relatedCount = 5;

    public RelatedAlbumView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public RelatedAlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public RelatedAlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = LayoutRelatedAlbumBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In the layout editor the sample chips stay and the view stays visible; at runtime the
        // chips are cleared and the view is hidden until albums load.
        if (!isInEditMode()) {
            binding.chipGroup.removeAllViews();
            setVisibility(GONE);
        }
    }

    public void loadRelatedAlbums(BaseFragment parent, Song selectedSong) {
        RealmDAO<AlbumRealm> dao = new RealmDAO<>(AlbumRealm.class);
        AlbumRealm selectedAlbum = dao.findById(selectedSong.getAlbumId());

        if (selectedAlbum != null) {
            // These are all albums sharing the selected album's productionId; the loop drops the
            // selected album itself, so an album alone in its production gives no candidates.
            RealmResults<AlbumRealm> results = dao.findAllByIntField("productionId", selectedAlbum.getProductionId());
            List<AlbumRealm> candidates = new ArrayList<>();
            Map<Integer, AlbumRealm> randomMap = new HashMap<>();

            for (AlbumRealm albums : results) {
                if (albums.getId() != selectedSong.getAlbumId()) {
                    candidates.add(albums);
                }
            }

            // Pick random albums; duplicates collapse into one map entry.
            Random random = new Random();
            // Example: with three candidates, five draws might give ids 4, 7, 4, 9 and 7, leaving
            // three map entries; with no candidates the loop never runs and the view is hidden.
            for (int i = 0; i < relatedCount && !candidates.isEmpty(); i++) {
                AlbumRealm album = candidates.get(random.nextInt(candidates.size()));
                randomMap.put(album.getId(), album);
            }

            if (randomMap.size() > 0) {
                addAlbumChips(randomMap);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
        // The DAO is closed only after addAlbumChips has copied names and ids into the chips.
        dao.close();

        // The listener rebuilds a plain AlbumRealm from the chip's text and tag instead of
        // querying Realm again.
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            if (chip != null && !TextUtils.isEmpty(chip.getText())) {
                final String text = chip.getText().toString();
                // The tag holds the album id set in addAlbumChips, so this unboxing cast matches.
                final int id = (int) chip.getTag();

                Log.debug("LOG >> text : " + text + "   id : " + id);

                AlbumRealm clickedAlbum = new AlbumRealm();
                clickedAlbum.setName(text);
                clickedAlbum.setId(id);
                parent.showFragment(ListSongRealmFragment.createForAlbum(clickedAlbum), "PAGE_SONG_BY_ALBUM", false, true);

                EventBus.getDefault().post(new ShowInterstitialAdEventBus());
                FirebaseAnalyticsUtil.logSelectContent("Related album", "Related album", text);
                Answers.getInstance().logCustom(new CustomEvent("Related album"));
            }
        });
    }

    private void addAlbumChips(Map<Integer, AlbumRealm> albumsMap) {
        // Clearing first keeps a repeated load from piling the new chips onto the previous song's
        // chips.
        binding.chipGroup.removeAllViews();

        for (Map.Entry<Integer, AlbumRealm> entry : albumsMap.entrySet()) {
            final Integer id = entry.getKey();
            final AlbumRealm album = entry.getValue();
            ChipBinding chipBinding = ChipBinding.inflate(LayoutInflater.from(getContext()));

            Chip chip = (Chip) chipBinding.getRoot();

            // The album id also serves as the view id, so the checkedId from the chip group finds
            // this chip again.
            chip.setId(id);
            chip.setText(album.getName());
            chip.setTag(album.getId());
            binding.chipGroup.addView(chip);

        }
        binding.chipGroup.invalidate();
    }
}
