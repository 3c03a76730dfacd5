/*
 * Adapts a Kotlin single-argument function into a Play services task failure listener. When the
 * task fails, onFailure passes the stored function and the exception to
 * FailureReporter.reportFailureChecked, which decides what happens next. The only per-instance
 * state is the function reference.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureCallback implements OnFailureListener {
    // Counters for the opaque branch checks; they do not change the result.
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Stored without a null check and passed unchanged to the reporter on every failure.
     */
    public final Function1 callback;

    public FailureCallback(Function1 function1) {
        try {
            this.callback = function1;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        int i = branchSeed + 23;
        branchState = i % 128;
        int i2 = i % 2;
        FailureReporter.reportFailureChecked(this.callback, e);
        int i3;
        try {
            i3 = branchState;
        } catch (Exception e2) {
            throw e2;
        }
        int i4 = i3 + 31;
        int i5 = i4 % 128;
        int i6;
        try {
            branchSeed = i5;
            i6 = i4 % 2 != 0 ? 10 : 96;
        } catch (Exception e2) {
            throw e2;
        }
        if (i6 != 96) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e2) {
                throw e2;
            }
        }
    }
}
