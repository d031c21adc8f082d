// Stand-in for Snacky (de.mateware.snacky, not served by any registry here): builds a material Snackbar on
// the given view, or on the activity's content view, tinted for success or error.
package de.mateware.snacky;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Snacky {

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View view = null;
        private CharSequence text = "";
        private int duration = Snackbar.LENGTH_SHORT;

        public Builder setActivity(Activity activity) {
            this.view = activity.findViewById(android.R.id.content);
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar success() {
            return build(0xFF388E3C);
        }

        public Snackbar error() {
            return build(0xFFD32F2F);
        }

        private Snackbar build(int backgroundColor) {
            Snackbar snackbar = Snackbar.make(view, text, duration);
            snackbar.getView().setBackgroundColor(backgroundColor);
            return snackbar;
        }
    }
}
