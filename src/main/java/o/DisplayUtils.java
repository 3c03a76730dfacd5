/*
 * Static helpers that read a Context's current Resources configuration and display metrics to
 * classify the screen and convert units.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtils {

    public static boolean isNightMode(Context pContext) {
        // Masks the night bits of uiMode so that other UI mode flags don't affect the check; both
        // night-no and undefined give false.
        return (pContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static ScreenOrientation getOrientation(Context pContext) {
        switch (pContext.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return ScreenOrientation.LANDSCAPE;
            case Configuration.ORIENTATION_PORTRAIT:
                return ScreenOrientation.PORTRAIT;
        }
        // Any other orientation, such as undefined, yields null, which callers must handle.
        return null;
    }

    public static ScreenSize getScreenSizeClass(Context pContext) {
        switch (pContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            // Normal and large screens share the MEDIUM class; only xlarge maps to LARGE.
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return ScreenSize.MEDIUM;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return ScreenSize.LARGE;

            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return ScreenSize.SMALL;
        }

        // An undefined size bucket yields null.
        return null;
    }

    public static int getScreenWidth(Context pContext) {
        return pContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context pContext) {
        return pContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dpToPx(Context pContext, int pDp) {
        Resources resources = pContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Multiplies dp by the display density: 16 dp at density 2.0 gives 32.0 px, returned
        // unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pDp, metrics);
    }
}
