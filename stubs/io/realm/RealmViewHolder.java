// Stands in for the realm-recyclerview library's RealmViewHolder (not served by a registry; it
// builds on Realm, whose native core can't load on a desktop JVM).
package io.realm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a RealmBasedRecyclerViewAdapter row or footer.
 */
public class RealmViewHolder extends RecyclerView.ViewHolder {

    public RealmViewHolder(View itemView) {
        super(itemView);
    }
}
