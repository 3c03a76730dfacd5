/*
 * Runs a confirm callback on click by handing the stored Function0 and the clicked view to
 * AlertDialog.invokeClick.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmClickListener implements View.OnClickListener {
    // Rolling counters that select the branch below; every click steps them.
    private static int clickIndex = 1;

    /**
     * Without an initializer this starts at 0; it is written only in onClick, from clickIndex.
     */
    private static int clickSeed;
    public final Function0 onConfirm;

    public DialogConfirmClickListener(Function0 function0) {
        this.onConfirm = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = clickIndex + 71;
        clickSeed = i % 128;
        // 'I' marks an odd i: from clickIndex 1, i is 72, the char is 14, and the first branch
        // runs.
        if ((i % 2 != 0 ? 'I' : (char) 14) != 'I') {
            AlertDialog.invokeClick(this.onConfirm, v);
        } else {
            AlertDialog.invokeClick(this.onConfirm, v);
            int length = ((Object[]) null).length;
        }
        int i3 = clickSeed;
        int i4 = i3 + 77;
        clickIndex = i4 % 128;
        int i5 = i4 % 2;
    }
}
