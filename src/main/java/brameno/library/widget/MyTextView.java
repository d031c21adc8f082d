/*
 * Each constructor finishes with the font call, so the font holds whether the text view is created
 * from code or from layout XML.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import brameno.library.widget.helper.TextViewHelper;

/**
 * Text view that takes the app font (see TextViewHelper.applyFont).
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
        TextViewHelper.applyFont(this);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the constructor that layout inflation uses.
        TextViewHelper.applyFont(this);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.applyFont(this);
    }
}
