/*
 * Card holding two spinners: a sort spinner that always has entries, and a column spinner shown
 * only when a column map is given. Each map entry pairs a string resource label with a drawable
 * icon, and picking an entry reports that pair through the matching Callback. The card stays
 * hidden from construction until setup runs, and then becomes visible.
 */
package brameno.library.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.LinkedHashMap;

import brameno.library.R;
import brameno.library.databinding.LayoutSortBinding;
import brameno.library.ui.adapter.SpinnerAdapter;
import brameno.library.widget.MyCardView;

/**
 * Card with a sort spinner and an optional column spinner.
 */
@SuppressWarnings({"UnusedParameters", "DanglingJavadoc", "ConstantConditions"})
public class SortView extends MyCardView {


    private LayoutSortBinding binding = null;

    public SortView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and then added as the first child of this card, filling it in
        // both directions.
        binding = LayoutSortBinding.inflate(inflater, null, false);
        addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In the layout editor the card stays visible so it can be previewed; at run time it is
        // hidden until setup.
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    // Moving the selection to a different position here reaches the sort callback the same way a
    // user's pick does.
    public void setSelectionAlpha(int position) {
        binding.spinnerAlpha.setSelection(position);
    }

    public void setSelectionColumn(int position) {
        binding.spinnerColumn.setSelection(position);
    }

    // Package-visible so SortItemSelectedListener can read the sort entries; both adapters are
    // replaced on each setup call that creates them.
    SpinnerAdapter sortAdapter = null;
    SpinnerAdapter columnAdapter = null;

    public void setupUI(@Nullable Callback callback) {
        // Gives only the default ascending and descending entries, reported to the given callback,
        // with the column spinner hidden.
        setup(null, null, callback, null);
    }

    public void setup(@Nullable LinkedHashMap<Integer, Integer> sortMap,
                      @Nullable LinkedHashMap<Integer, Integer> columnMap,
                      @Nullable Callback sortCallback,
                      @Nullable Callback columnCallback
    ) {

        //1. Setup column for spinner
        if (columnMap != null) {
            columnAdapter = new SpinnerAdapter(getContext(), columnMap);
            binding.spinnerColumn.setAdapter(columnAdapter);
            binding.spinnerColumn.setVisibility(VISIBLE);
        } else {
            binding.spinnerColumn.setVisibility(GONE);
        }

        //2. Setup sort for spinner
        if (sortMap == null || sortMap.size() == 0) {
            sortMap = new LinkedHashMap<>();
            sortMap.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
            sortMap.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
        }
        sortAdapter = new SpinnerAdapter(getContext(), sortMap);
        binding.spinnerAlpha.setAdapter(sortAdapter);


        binding.spinnerAlpha.setOnItemSelectedListener(new SortItemSelectedListener(this, sortCallback));

        binding.spinnerColumn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (columnCallback != null) {
                    // Uses the same position lookup as the sort spinner: the key at the position
                    // is the label resource and the value is the icon resource.
                    int labelRes = (int) columnAdapter.getItems().keySet().toArray()[position];
                    int icon = (int) columnAdapter.getItems().values().toArray()[position];
                    columnCallback.onSortSelected(labelRes, icon);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The card is shown only after both spinners are wired, which undoes the hiding done at
        // construction.
        setVisibility(View.VISIBLE);
    }

    // Both spinners report through this interface, so a caller tells them apart by passing
    // different callbacks to setup.
    public interface Callback {
        /**
         * @param stringRes label of the selected item
         * @param iconRes   icon of the selected item
         */
        void onSortSelected(@StringRes int stringRes, @DrawableRes int iconRes);
    }


}
