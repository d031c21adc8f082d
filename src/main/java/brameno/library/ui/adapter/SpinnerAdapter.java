/*
 * Spinner adapter built from an ordered map whose keys are string resource ids for labels and
 * whose values are drawable resource ids for icons. The dropdown rows and the selected view share
 * getView, which reuses convertView or inflates item_spinner. It then reads the map entry at the
 * row's position in insertion order. The ArrayAdapter base holds no items of its own, so getCount
 * comes from the map.
 */
package brameno.library.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;

import javax.annotation.Nonnull;

import brameno.library.R;
import brameno.library.utils.Log;

public class SpinnerAdapter extends ArrayAdapter<Void> {


    /**
     * The constructor replaces this empty map with the caller's map by reference, so later changes
     * to that map show on the next layout.
     */
    private LinkedHashMap<Integer,Integer> items = new LinkedHashMap<>();

    public SpinnerAdapter(
            @NonNull final Context context,
             @Nonnull LinkedHashMap<Integer,Integer> data
    ) {
        super(context, 0);
        items = data;
    }

    public LinkedHashMap<Integer, Integer> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(
            int position,
            @Nullable final View convertView,
            @NonNull final ViewGroup parent
    ) {
        return getView(position, convertView, parent);
    }


    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public View getView(
            int position,
            @Nullable final View convertView,
            @NonNull final ViewGroup parent
    ) {
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner, parent, false);
        }

        final TextView label = view.findViewById(R.id.label);
        final ImageView image = view.findViewById(R.id.image);
        // Both arrays follow the map's insertion order, so the same position picks a matching key
        // and value; building them costs O(n) for each row drawn.
        final int key = (int) items.keySet().toArray()[position];
        final int value = (int) items.values().toArray()[position];
        // The key is read as a string resource id, not as a number to display.
        label.setText(key);
        // The image is hidden first so that, if setting the drawable throws, the row shows only
        // its label.
        image.setVisibility(View.GONE);
        try {
            image.setImageResource(value);
            image.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            Log.error(throwable);
        }
        return view;
    }
}
