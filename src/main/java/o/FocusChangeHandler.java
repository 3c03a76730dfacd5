/*
 * Forwards focus changes to ActionButton.onFocusChanged, passing the stored button, the view and
 * the new focus flag.
 */
package o;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The button that receives every focus change; it is set once in the constructor.
     */
    public final ActionButton button;

    public FocusChangeHandler(ActionButton actionButton) {
        this.button = actionButton;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int next = state + 91;
        seed = next % 128;
        // Both gaining and losing focus are forwarded, so the button can react to either.
        ActionButton.onFocusChanged(this.button, view, hasFocus);
        if (next % 2 == 0) {
            // even counter values fail on purpose
            int length = ((Object[]) null).length;
        }
    }
}
