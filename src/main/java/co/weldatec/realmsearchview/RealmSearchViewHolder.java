/*
 * A view holder for the search list. The two-argument form, used for the footer, also keeps the
 * footer's TextView; with the one-argument form footerText stays null.
 */
package co.weldatec.realmsearchview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.realm.RealmViewHolder;

public class RealmSearchViewHolder extends RealmViewHolder {

	@SuppressWarnings("WeakerAccess")
	public TextView footerText;

	public RealmSearchViewHolder(View containerView) {
		super(containerView);
	}

	public RealmSearchViewHolder(FrameLayout container, TextView footerText) {
		super(container);
		this.footerText = footerText;
	}
}
