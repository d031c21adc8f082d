// Stands in for the realm-recyclerview library's view (not served by a registry; it builds on
// Realm, whose native core can't load on a desktop JVM).
package co.weldatec.realmrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmBasedRecyclerViewAdapter;

/**
 * A frame holding a vertical RecyclerView that shows a RealmBasedRecyclerViewAdapter.
 */
public class RealmRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;

    public RealmRecyclerView(Context context) {
        this(context, null);
    }

    public RealmRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealmRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RealmBasedRecyclerViewAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }
}
