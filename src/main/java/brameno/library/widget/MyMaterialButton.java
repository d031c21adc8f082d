/*
 * Same as MyButton: each of the three constructors applies the font right after super, so
 * whichever one the framework or code calls, the button ends up with it.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import brameno.library.widget.helper.TextViewHelper;

/**
 * Material button that takes the app font (see TextViewHelper.applyFont).
 */
public class MyMaterialButton extends MaterialButton {

    public MyMaterialButton(Context context) {
        super(context);
        TextViewHelper.applyFont(this);
    }

    public MyMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Buttons declared in layout XML are built through this constructor.
        TextViewHelper.applyFont(this);
    }

    public MyMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.applyFont(this);
    }
}
