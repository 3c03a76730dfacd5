/*
 * Click listener that captures a dialog, a context and two Function0 callbacks when built, then
 * hands all four plus the clicked view to the static ActionDialog.handleClick on every click.
 */
package o;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * All four captured values are final and set once in the constructor.
     */
    public final ActionDialog $dialog;
    public final Context $ctx;
    public final Function0 $listener;
    public final Function0 $task;

    public ActionClickListener(ActionDialog actionDialog, Context context, Function0 listener, Function0 task) {
        this.$dialog = actionDialog;
        this.$ctx = context;
        this.$listener = listener;
        this.$task = task;
    }

    @Override
    public final void onClick(View v) {
        ActionDialog.handleClick(this.$dialog, this.$ctx, this.$listener, this.$task, v);
    }
}
