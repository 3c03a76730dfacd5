package o;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to a Play services success listener. Each result is passed along with
 * the function to FunctionInvoker.invoke.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    private static int state = 1;
    private static int offset;
    public final Function1 function;

    public FunctionSuccessListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = offset + 99;
        state = i % 128;
        if (i % 2 != 0) {
            FunctionInvoker.invoke(function, obj);
            return;
        }
        FunctionInvoker.invoke(function, obj);
        ((Object) null).hashCode();
    }
}
