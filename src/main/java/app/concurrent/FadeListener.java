package app.concurrent;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Listens to the fade-in of the host's action-mode bar (mode 0, the only one): the bar is shown
 * when the fade starts and left at full alpha when it ends, and the host's fadeAnimator is cleared.
 */
public final class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    /**
     * Kept so the listener can be told apart from other modes of the same shape; this class acts
     * the same whatever its value.
     */
    public final int mode;
    public final PopupRunnable popup;

    public FadeListener(int mode, PopupRunnable popup) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onAnimationStart(View view) {
        // Shown at the start so the bar is on screen for the whole fade, not only once it ends.
        this.popup.host.actionModeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(View view) {
        final WindowDelegate host = this.popup.host;
        host.actionModeView.setAlpha(1.0f);
        // The listener is dropped before the animator, so the finished animator keeps no link back
        // to this listener.
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
    }
}
