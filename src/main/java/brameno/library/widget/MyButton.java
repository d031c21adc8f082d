/*
 * All three constructors apply the font, because code creates the view through one constructor and
 * layout inflation through the two-argument one.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import brameno.library.widget.helper.TextViewHelper;

/**
 * Button that takes the app font (see TextViewHelper.applyFont).
 */
public class MyButton extends MaterialButton {

    public MyButton(Context context) {
        super(context);
        TextViewHelper.applyFont(this);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation uses this constructor, so most instances get their font here.
        TextViewHelper.applyFont(this);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.applyFont(this);
    }
}
