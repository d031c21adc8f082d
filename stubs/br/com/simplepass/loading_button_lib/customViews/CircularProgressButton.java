// Stand-in for loading-button-android's CircularProgressButton (not served by any registry here): a
// button that, while loading, is disabled and shows an ellipsis instead of morphing into a spinner.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    private CharSequence idleText = null;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        if (idleText == null) {
            idleText = getText();
            setEnabled(false);
            setText("\u2026");
        }
    }

    /**
     * Ends the loading display; the button stays disabled until resetState.
     */
    public void stopLoading() {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
    }

    public void resetState() {
        stopLoading();
        setEnabled(true);
    }
}
