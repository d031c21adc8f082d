// Stands in for the realm-recyclerview library's adapter (not served by a registry; it builds on
// Realm, whose native core can't load on a desktop JVM).
package io.realm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter showing the rows of RealmResults, plus an optional footer row after
 * them. The rows change when updateRealmResults hands in new results (the callers pass
 * automaticUpdate = false, so no change listener is kept).
 */
public abstract class RealmBasedRecyclerViewAdapter<T extends RealmModel, VH extends RealmViewHolder>
        extends RecyclerView.Adapter<VH> {
    private static final int FOOTER_VIEW_TYPE = Integer.MIN_VALUE;

    protected final LayoutInflater inflater;
    protected RealmResults<T> realmResults;
    private final Context context;
    private boolean footer;

    public RealmBasedRecyclerViewAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate,
                                         boolean animateResults) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.realmResults = realmResults;
    }

    public abstract VH onCreateRealmViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindRealmViewHolder(VH holder, int position);

    public abstract VH onCreateFooterViewHolder(ViewGroup viewGroup);

    public abstract void onBindFooterViewHolder(VH holder, int position);

    public Context getContext() {
        return context;
    }

    public void updateRealmResults(RealmResults<T> realmResults) {
        this.realmResults = realmResults;
        notifyDataSetChanged();
    }

    private int rowCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    public void addFooter() {
        if (footer) return;
        footer = true;
        notifyItemInserted(rowCount());
    }

    public void removeFooter() {
        if (!footer) return;
        footer = false;
        notifyItemRemoved(rowCount());
    }

    @Override
    public int getItemCount() {
        return rowCount() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return footer && position == rowCount() ? FOOTER_VIEW_TYPE : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == FOOTER_VIEW_TYPE ? onCreateFooterViewHolder(parent) : onCreateRealmViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) onBindFooterViewHolder(holder, position);
        else onBindRealmViewHolder(holder, position);
    }
}
