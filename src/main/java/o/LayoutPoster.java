package o;

import android.view.View;

public final class LayoutPoster implements Runnable {
    public final View view;
    public final ActionTarget target;

    public LayoutPoster(View view, ActionTarget target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public final void run() {
        // Keeps the view and target so applyOutline runs when this Runnable executes.
        ActionTarget.applyOutline(view, target);
    }
}
