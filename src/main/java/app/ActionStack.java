package app;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

final class ActionStack {
    private final ArrayList<StackedAction> items = new ArrayList<>();

    public ActionStack() {
    }

    // Runs the actions from the last one to the first one.
    public final void dispatch() {
        // getLastIndex returns -1 for an empty list, so the loop body never runs.
        for (int lastIndex = CollectionsKt.getLastIndex(this.items); -1 < lastIndex; lastIndex--) {
            this.items.get(lastIndex).perform();
        }
    }
}
