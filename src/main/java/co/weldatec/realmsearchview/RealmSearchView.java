/*
 * A compound view that stacks a sort view, a clearable search bar and a Realm-backed list, and
 * ties them to a RealmSearchAdapter. Through SearchTextWatcher, each edit of the bar reruns the
 * adapter's filter with the new text and may schedule the footer. Checking a chip copies its text
 * into the bar, which takes the same path. Dragging the list hides the keyboard through
 * FooterScrollListener. performSearch, setSortKey and setSortOrder need setAdapter to have run
 * first, and sort changes only take effect on the next filter run.
 */
package co.weldatec.realmsearchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.weldatec.realmrecyclerview.RealmRecyclerView;

import com.google.android.material.chip.Chip;

import io.realm.Sort;

import brameno.library.R;
import brameno.library.ui.views.SortView;

/**
 * A RealmRecyclerView with a search bar and a sort view.
 */
public class RealmSearchView extends LinearLayout {
	private SortView sortView;
	/**
	 * Package-private so SearchTextWatcher can reach it, and null until setAdapter runs.
	 */
	RealmSearchAdapter adapter;
	private RealmRecyclerView recyclerView;
	private ClearableEditText searchBar;
	private boolean addFooter;
	/**
	 * Created when the field is initialised, before initViews attaches it to the inner
	 * RecyclerView.
	 */
	private RecyclerView.OnScrollListener scrollListener = new FooterScrollListener(this);
	/**
	 * Non-null only while a footer check is pending, which keeps showFooterDelayed from queuing a
	 * second one.
	 */
	private Handler handler = null;

	public RealmSearchView(Context context) {
		super(context);
		initViews(context, null);
	}

	public RealmSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public RealmSearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	public void hideSearchBar() {
		searchBar.setVisibility(GONE);
	}

	public void performSearch() {
		adapter.applyFilter(searchBar.getText());
	}

	/**
	 * Runs the search for the bar's current text once an adapter is set; without one it does
	 * nothing.
	 */
	public void setup() {
		if (adapter != null) performSearch();
	}

	/**
	 * @return the system InputMethodManager
	 */
	public InputMethodManager getInputMethodManager() {
		return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public ClearableEditText getSearchBar() {
		return searchBar;
	}

	/**
	 * @return the searchBar's current text as a String
	 */
	public String getSearchBarText() {
		return searchBar.getText();
	}

	public SortView getSortView() {
		return sortView;
	}

	/**
	 * @return the searchBar's current text
	 */
	public String getTextSearch() {
		return searchBar.getText();
	}

	/**
	 * Sets the adapter and runs a search with an empty term.
	 *
	 * @param adapter the search adapter
	 */
	public void setAdapter(RealmSearchAdapter adapter) {
		this.adapter = adapter;

		recyclerView.setAdapter(adapter);
		// The first query runs at once with an empty term, whatever text the bar already holds.
		this.adapter.applyFilter("");
	}

	/**
	 * Sets the sort key.
	 *
	 * @param key The column to sort by
	 */
	public void setSortKey(String key) {
		adapter.setSortField(key);
	}

	/**
	 * Sets the sort order.
	 *
	 * @param order Ascending or descending
	 */
	public void setSortOrder(Sort order) {
		adapter.setSort(order);
	}

	public void setTags(String... tags) {
		searchBar.setChips(tags);
	}

	@SuppressWarnings("WeakerAccess")
	final void showFooterDelayed(String inputText) {

		// Footer handling stays off unless the rsvAddFooter attribute was true.
		if (!addFooter) return;
		// Calls made while a check is pending return early, so a burst of keystrokes gives at most
		// one check per 300 ms.
		if (handler != null) return;

		// The footer goes at once and returns only if, 300 ms later, the bar still shows the text
		// that started the check. For example, if "a" starts a check and "ab" is typed within 300
		// ms, the texts differ, so no footer appears until a later edit.
		adapter.removeFooter();

		handler = new Handler();
		handler.postDelayed(() -> {
			if (inputText.equals(searchBar.getText())) {
				adapter.addFooter();
			}
			handler = null;
		}, 300);
	}

	private void initViews(Context context, AttributeSet attrs) {

		// inflate attaches the layout to this view, which lets the findViewById calls below find
		// its children.
		RealmSearchView.inflate(context, R.layout.realm_search_view, this);

		setOrientation(LinearLayout.VERTICAL);
		sortView = findViewById(R.id.sortView);
		recyclerView = findViewById(R.id.realm_recycler_view);
		recyclerView.getRecycleView().addOnScrollListener(scrollListener);

		searchBar = findViewById(R.id.searchBarView);

		// Must run after searchBar is found, because it sets the bar's hint and clear drawable.
		readAttributes(context, attrs);

		searchBar.addTextWatcher(new SearchTextWatcher(this));
		// Putting the chip text in the bar through setText fires SearchTextWatcher, so the list is
		// filtered by that tag.
		searchBar.getChipGroup().setOnCheckedChangeListener((group, checkedId) -> {
			try {
				Chip chip = group.findViewById(checkedId);
				String tag = chip.getText().toString();
				searchBar.setText(tag);
			} catch (NullPointerException ignored) {
			}
		});
	}

	public void hideKeyboard() {
		getInputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
		recyclerView.getRecycleView().clearFocus();
	}


	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray themeAttributes = context.obtainStyledAttributes(attrs, R.styleable.RealmSearchView);

		// Falls back to R.string.search when no rsvHint is given.
		int hint = themeAttributes.getResourceId(R.styleable.RealmSearchView_rsvHint, R.string.search);
		searchBar.setHint(hint);

		// -1 marks an unset rsvClearDrawable, and then the layout's own button image stays.
		int clearDrawable = themeAttributes.getResourceId(R.styleable.RealmSearchView_rsvClearDrawable, -1);
		if (clearDrawable != -1) {
			searchBar.setClearDrawable(getResources().getDrawable(clearDrawable));
		}

		addFooter = themeAttributes.getBoolean(R.styleable.RealmSearchView_rsvAddFooter, false);

		// recycle must come after the last read from themeAttributes.
		themeAttributes.recycle();
	}
}
