/*
 * Runnable that does one of two jobs on a WindowDelegate, chosen by mode. Mode 0 flushes pending
 * panel-menu invalidation: it rebuilds each menu whose feature bit is set, then clears the pending
 * flag and the bit mask. Any other mode shows the action-mode popup pinned to the top and filling
 * the width. It then either starts a fade-in animation or makes the view fully visible at once.
 */
package app.concurrent;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupRunnable implements Runnable {

    public final int mode;
    public final WindowDelegate host;

    public PopupRunnable(WindowDelegate host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {

        boolean fadeIn = true;

        switch (this.mode) {
            case 0:
                // Bit value 1 pairs with feature 0 and bit value 4096 with
                // FEATURE_SUPPORT_ACTION_BAR. 4096 is 1 << 12, and an int shift of 1 by 108 gives
                // the same value because Java keeps only the low five bits (108 & 31 = 12).
                if ((this.host.invalidatedFeatures & 1) != 0) {
                    this.host.invalidatePanelMenu(0);
                }
                if ((this.host.invalidatedFeatures & 4096) != 0) {
                    this.host.invalidatePanelMenu(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR);
                }
                // Clearing both after the checks lets a later invalidation schedule a fresh run.
                this.host.invalidatePending = false;
                this.host.invalidatedFeatures = 0;
                return;
            default:
                this.host.actionModePopup.showAtLocation(this.host.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                ViewPropertyAnimatorCompat animator = this.host.fadeAnimator;
                // A fade still running from an earlier show is cancelled first, so two animators
                // do not drive the alpha at once.
                if (animator != null) {
                    animator.cancel();
                }
                // Fade in only once the sub-decor is installed and laid out
                if (!this.host.subDecorInstalled || this.host.subDecor == null || !ViewCompat.isLaidOut(this.host.subDecor)) {
                    fadeIn = false;
                }
                if (fadeIn) {
                    // Alpha starts at 0 so the animation goes from transparent to opaque; a
                    // FadeListener with mode 0 and this runnable gets its callbacks.
                    this.host.actionModeView.setAlpha(0.0f);
                    animator = ViewCompat.animate(this.host.actionModeView);
                    animator.alpha(1.0f);
                    this.host.fadeAnimator = animator;
                    animator.setListener(new FadeListener(0, this));
                } else {
                    // With no laid-out sub-decor no animation runs, so the view is made opaque and
                    // visible straight away.
                    this.host.actionModeView.setAlpha(1.0f);
                    this.host.actionModeView.setVisibility(View.VISIBLE);
                }
        }
    }
}
