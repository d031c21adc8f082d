/*
 * Hides the search view's keyboard once, when the user starts dragging the list. The dragging flag
 * blocks repeats until the list goes idle again, and settling changes nothing.
 */
package co.weldatec.realmsearchview;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("WeakerAccess")
class FooterScrollListener extends RecyclerView.OnScrollListener {
	final RealmSearchView searchView;
	boolean dragging;

	FooterScrollListener(RealmSearchView realmSearchView) {
		searchView = realmSearchView;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		switch (newState) {
			case RecyclerView.SCROLL_STATE_IDLE:
				dragging = false;
				break;
			case RecyclerView.SCROLL_STATE_DRAGGING:
				if (!dragging) {
					searchView.hideKeyboard();
					dragging = !dragging;
				}
		}
	}
}
