/*
 * Runnable pairing a View with an ItemPopupWindow; running it calls
 * ItemPopupWindow.applyOutline(view, target), so the call can be queued until later.
 */
package o;

import android.view.View;

public final class LayoutPoster implements Runnable {
    public final View view;
    public final ItemPopupWindow target;

    public LayoutPoster(View view, ItemPopupWindow target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public final void run() {
        ItemPopupWindow.applyOutline(view, target);
    }
}
