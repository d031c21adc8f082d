/*
 * Pager adapter over a fixed list of fragments, with each page titled from the string resource id
 * at the same index. fragments and titleResIds are parallel lists, so titleResIds needs at least
 * as many entries as fragments or getPageTitle fails with an index error. Because getItemPosition
 * always returns POSITION_NONE, notifyDataSetChanged recreates every page.
 */
package brameno.library.ui.adapter;

import android.content.Context;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {

    private Context context = null;
    private List<Fragment> fragments = null;
    private List<Integer> titleResIds = null;

    public PagerAdapter(
            @NonNull Context context,
            @NonNull FragmentManager fm,
            @NonNull List<Fragment> fragments,
            @ArrayRes List<Integer> titleResIds
    ) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titleResIds = titleResIds;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each entry of titleResIds is passed to getString as a single string resource id.
        return context.getString(titleResIds.get(position));
    }

    // This is called when notifyDataSetChanged() is called
    @Override
    public int getItemPosition(@NonNull Object object) {
        // refresh all fragments when data set changed
        return PagerAdapter.POSITION_NONE;
    }
}
