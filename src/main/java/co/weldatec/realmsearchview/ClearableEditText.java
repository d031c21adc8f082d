/*
 * A search card that inflates a search field with a clear button and a chip group. It shows the
 * clear button only while the field has focus and holds text. The focus listener and
 * ClearIconWatcher share that rule through setClearIconVisible and hasText. Each constructor runs
 * initViews, so binding is set before any other method uses it. Chips passed to setChips replace
 * earlier ones and take their position as id.
 */
package co.weldatec.realmsearchview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import brameno.library.R;
import brameno.library.databinding.ChipBinding;
import brameno.library.databinding.RealmSearchBarBinding;
import brameno.library.utils.ApplicationUtil;
import brameno.library.widget.MyCardView;

public class ClearableEditText extends MyCardView {

	@SuppressWarnings("WeakerAccess")
	RealmSearchBarBinding binding;

	public ClearableEditText(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		// The inflated root has no parent at first and is attached at index 0, so it comes before
		// any other child of this card.
		binding = RealmSearchBarBinding.inflate(LayoutInflater.from(getContext()), null, false);
		addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Focus is requested below before the focus listener is attached, so that first focus
		// change is not seen, and the button stays hidden until an edit reveals it.
		setClearIconVisible(false);

		binding.btnClear.setOnClickListener(v -> {
			// Emptying the text fires ClearIconWatcher, which hides the button again if the field
			// is focused, since "" has no text.
			binding.searchBar.setText("");
			binding.searchBar.requestFocus();
			ApplicationUtil.showKeyboard(getContext(), binding.searchBar);
		});
		binding.searchBar.requestFocus();
		binding.searchBar.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				setClearIconVisible(hasText(binding.searchBar.getText().toString()));
			} else {
				setClearIconVisible(false);
			}
		});
		binding.searchBar.addTextChangedListener(new ClearIconWatcher(this));
		binding.chipGroup.removeAllViews();
	}

	@SuppressWarnings("WeakerAccess")
	final void setClearIconVisible(boolean visible) {
		binding.btnClear.setVisibility(visible ? VISIBLE : GONE);
	}

	public void addTextWatcher(TextWatcher watcher) {
		binding.searchBar.addTextChangedListener(watcher);
	}

	/**
	 * Simulates a touch on the search field after a 200ms delay.
	 */
	public void simulateTouch() {
		// Sends ACTION_DOWN and then ACTION_UP at coordinates (0, 0), both stamped with the
		// current uptime, so the field handles them as a tap; nothing is sent if the context is
		// gone by then.
		postDelayed(() -> {
			if (getContext() != null) {
				binding.searchBar.dispatchTouchEvent(MotionEvent.obtain(
					SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
					MotionEvent.ACTION_DOWN, 0, 0, 0));
				binding.searchBar.dispatchTouchEvent(MotionEvent.obtain(
					SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
					MotionEvent.ACTION_UP, 0, 0, 0));
			}
		}, 200);
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	@SuppressWarnings("WeakerAccess")
	boolean hasText(String string) {
		// Both null and "" count as no text, while whitespace such as " " counts as text.
		return string != null && !string.isEmpty();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public void setChips(String... chips) {
		// Existing chips are dropped first, so a call with no arguments leaves the group empty.
		binding.chipGroup.removeAllViews();
		for (int i = 0; i < chips.length; i++) {
			final Chip chip = (Chip) ChipBinding.inflate(LayoutInflater.from(getContext())).getRoot();
			chip.setTextColor(ContextCompat.getColor(getContext(), R.color.textViewHeaderColor));
			// Ids are the array indexes 0, 1, 2 and so on, and RealmSearchView's checked-change
			// listener uses them to find the chip.
			chip.setId(i);
			chip.setText(chips[i]);
			binding.chipGroup.addView(chip);
		}
		binding.chipGroup.invalidate();
	}

	public ChipGroup getChipGroup() {
		return binding.chipGroup;
	}

	public String getText() {
		return binding.searchBar.getText().toString();
	}

	public void setText(String string) {
		binding.searchBar.setText(string);
		// Puts the cursor after the new text, for example at position 3 after "abc"; the resource
		// overload below does not move it.
		binding.searchBar.setSelection(binding.searchBar.getText().length());
	}

	public void setText(@StringRes int stringRes) {
		binding.searchBar.setText(stringRes);
	}

	public void setClearDrawable(Drawable drawable) {
		binding.btnClear.setImageDrawable(drawable);
	}

	public void setHint(@StringRes int stringRes) {
		binding.layoutSearchBar.setHint(getContext().getString(stringRes));
	}

	public void setTypeface(Typeface typeface) {
		binding.searchBar.setTypeface(typeface);
		// Applied both to the field and to layoutSearchBar, the wrapper whose hint setHint sets.
		binding.layoutSearchBar.setTypeface(typeface);
	}
}
