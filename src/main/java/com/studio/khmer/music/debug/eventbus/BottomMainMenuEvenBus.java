/*
 * Event object carrying an In or Out menu value, fixed when it is built and read back through
 * getMenu.
 */
package com.studio.khmer.music.debug.eventbus;

public class BottomMainMenuEvenBus {
    private Menu menu = null;

    public BottomMainMenuEvenBus(Menu menu) {
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }

    public enum Menu {
        In,
        Out
    }
}
