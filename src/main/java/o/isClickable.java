package o;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Play services listener's result to the Kotlin function it wraps
 * (FunctionSuccessListener's success callback).
 */
final class isClickable {
    private isClickable() {
    }

    static void invoke(Function1 function, Object result) {
        function.invoke(result);
    }
}
