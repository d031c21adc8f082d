/*
 * After each edit, reruns the view's adapter filter with the new text and then asks the view to
 * schedule its footer check.
 */
package co.weldatec.realmsearchview;

import android.text.Editable;

import brameno.library.listener.MyTextWatcherListener;

@SuppressWarnings("WeakerAccess")
class SearchTextWatcher extends MyTextWatcherListener {
	final RealmSearchView searchView;

	SearchTextWatcher(RealmSearchView realmSearchView) {
		searchView = realmSearchView;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// searchView.adapter must already be set, or this throws NullPointerException.
		searchView.adapter.applyFilter(s.toString());
		searchView.showFooterDelayed(s.toString());
	}

}
