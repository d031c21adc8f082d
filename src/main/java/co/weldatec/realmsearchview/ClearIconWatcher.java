/*
 * While the search field has focus, each edit shows the clear button only when the text is
 * non-empty. Edits made without focus leave the button as it was.
 */
package co.weldatec.realmsearchview;

import android.text.Editable;

import brameno.library.listener.MyTextWatcherListener;

class ClearIconWatcher extends MyTextWatcherListener {
	final ClearableEditText editText;

	ClearIconWatcher(ClearableEditText clearableEditText) {
		editText = clearableEditText;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (editText.binding.searchBar.isFocused())
			editText.setClearIconVisible(editText.hasText(s.toString()));
	}
}
