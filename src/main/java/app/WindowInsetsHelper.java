/*
 * Toggles whether a window's decor fits system windows. On API 30 and later it uses the platform
 * call; earlier versions edit the system UI visibility flags instead. It also builds a compat
 * insets controller.
 */
package app;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsHelper {

    static class LegacyHelper {

        static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // 0x700: LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            if (decorFitsSystemWindows) {
                // Clearing these flags restores normal insetting while keeping every other
                // visibility bit.
                visibility &= ~0x700;
            } else {
                // Setting them lets content draw behind the status and navigation bars.
                visibility |= 0x700;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }

    static class Api30Helper {

        static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // Keeps the API 30 method off the call path on older devices that lack it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Helper.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            LegacyHelper.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        }
    }

    public static androidx.core.view.WindowInsetsControllerCompat getInsetsController(Window window, View view) {
        return new androidx.core.view.WindowInsetsControllerCompat(window, view);
    }

}
