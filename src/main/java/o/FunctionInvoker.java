package o;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Play services listener's result to the Kotlin function it wraps
 * (FunctionSuccessListener's success callback).
 */
final class FunctionInvoker {
    private FunctionInvoker() {
    }

    static void invoke(Function1 function, Object result) {
        function.invoke(result);
    }
}
