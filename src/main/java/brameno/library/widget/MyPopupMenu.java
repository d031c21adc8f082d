package brameno.library.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

/**
 * Popup menu that can also be shown with its item icons.
 */
public class MyPopupMenu extends PopupMenu {

    public MyPopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    /**
     * Shows the menu with the icons of its items, which a plain show() leaves out.
     */
    public void showPopup() {
        if (getMenu() instanceof MenuBuilder) {
            ((MenuBuilder) getMenu()).setOptionalIconsVisible(true);
        }
        show();
    }
}
