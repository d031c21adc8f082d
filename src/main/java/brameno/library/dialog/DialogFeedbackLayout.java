/*
 * LinearLayout subclass adding no behavior, with only a protected constructor.
 */
package brameno.library.dialog;

import android.widget.LinearLayout;

public class DialogFeedbackLayout extends LinearLayout {

    protected DialogFeedbackLayout() {
        super(null);
    }
}
