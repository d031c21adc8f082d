/*
 * Turns a pick in the sort spinner into the label and icon resources of the chosen entry and
 * passes them to the sort callback. The position indexes the key set and the value set of the
 * adapter's items in the same way, so the two lookups pair the label and icon of one entry.
 */
package brameno.library.ui.views;

import android.view.View;
import android.widget.AdapterView;

class SortItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final SortView sortView;
    final SortView.Callback callback;

    SortItemSelectedListener(SortView sortView, SortView.Callback sortCallback) {
        this.sortView = sortView;
        this.callback = sortCallback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With a null callback a selection does nothing.
        if (callback != null) {
            int labelRes = (int) sortView.sortAdapter.getItems().keySet().toArray()[position];
            int icon = (int) sortView.sortAdapter.getItems().values().toArray()[position];
            callback.onSortSelected(labelRes, icon);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
