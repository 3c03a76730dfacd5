package o;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function3;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    private static int stateSeed;
    private static int stateIndex = 1;

    /**
     * Both fields are passed unchanged to ViewUtilsKt.applyInsets on every insets dispatch.
     */
    public final Function3 insetsHandler;
    public final ViewPaddingState padding;

    public WindowInsetsListener(Function3 insetsHandler, ViewPaddingState padding) {
        this.insetsHandler = insetsHandler;
        this.padding = padding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // stateSeed is never written; the counters do not affect the returned insets, which come
        // from ViewUtilsKt.applyInsets.
        int next = stateSeed + 61;
        stateIndex = next % 128;
        int isEven = next % 2;
        WindowInsets result = ViewUtilsKt.applyInsets(insetsHandler, padding, view, insets);
        int next2 = stateSeed + 45;
        stateIndex = next2 % 128;
        int isZero = next2 % 2;
        return result;
    }
}
