package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click handling shared by the click listeners that carry their action as a function. */
public final class ClickActions {
    private ClickActions() {
    }

    /** Runs the listener's action for the clicked view. */
    public static void invokeOnClick(Function0<?> action, View view) {
        action.invoke();
    }
}
