package app.concurrent;

import android.view.Menu;

/**
 * A window panel (the options panel, 0, or the action bar's, 108) and the menu it shows.
 */
public final class PanelState {
    public final int featureId;
    /**
     * Matched by identity, not equals, when a menu closes.
     */
    public final Menu menu;

    public PanelState(int featureId, Menu menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
