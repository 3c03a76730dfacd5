/*
 * Runnable that passes its stored extra data and view to ViewUtils.scrollToTop when run, while
 * stepping two static counters.
 */
package o;

import android.view.View;

public final class ViewAttachRunnable implements Runnable {
    private static int stateSeed = 1;
    private static int stateIndex;

    public final ComponentActivity$ExtraData extra;
    public final View view;

    public ViewAttachRunnable(ComponentActivity$ExtraData extra, View view) {
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final void run() {
        // stateSeed starts at 1, so next = 120 is even and branch is false. next2 = 181 then sets
        // stateSeed to 53. stateSeed stays odd, so each call takes the first path.
        int next = stateSeed + 119;
        stateIndex = next % 128;
        boolean branch = (next % 2) != 0;
        if (!branch) {
            ViewUtils.scrollToTop(extra, view);
        } else {
            ViewUtils.scrollToTop(extra, view);
            int guard = 67 / 0;
        }
        int next2 = stateIndex + 61;
        stateSeed = next2 % 128;
        int isEven = next2 % 2;
    }
}
