/*
 * Click listener wrapping one Function0; every click hands that function and the clicked view to
 * the static ActionDialog.runAction.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements View.OnClickListener {
    public final Function0 function;

    public ClickInvoker(Function0 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        ActionDialog.runAction(function, view);
    }
}
