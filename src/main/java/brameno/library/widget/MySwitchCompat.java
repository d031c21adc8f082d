/*
 * All constructors make the same font call after super, so a switch created in code matches one
 * inflated from XML.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import brameno.library.widget.helper.TextViewHelper;

/**
 * Switch that takes the app font (see TextViewHelper.applyFont).
 */
public class MySwitchCompat extends SwitchCompat {

    public MySwitchCompat(Context context) {
        super(context);
        TextViewHelper.applyFont(this);
    }

    public MySwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation reaches this constructor, passing the XML attributes.
        TextViewHelper.applyFont(this);
    }

    public MySwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.applyFont(this);
    }
}
