/*
 * Every constructor sets the font after super returns, so chips made in code and chips inflated
 * from layouts look the same.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

import brameno.library.widget.helper.TextViewHelper;

/**
 * Chip that takes the app font (see TextViewHelper.applyFont).
 */
public class MyChip extends Chip {

    public MyChip(Context context) {
        super(context);
        TextViewHelper.applyFont(this);
    }

    public MyChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation calls this one, with the XML attributes.
        TextViewHelper.applyFont(this);
    }

    public MyChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.applyFont(this);
    }
}
