/*
 * Colors a window's status and navigation bars and chooses the icon appearance for each.
 * applyBarColors fills in missing or transparent requested colors from the theme background and
 * sets whether the decor fits system windows. It then applies bar colors taken from theme
 * attributes or made transparent for fullscreen. The requested colors affect only the icon
 * appearance, and only when the applied color is fully transparent.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.color.MaterialColors;

public class SystemBarColors {

    public static void applyBarColors(
            final Window window,
            final boolean fullscreen,
            Integer statusBarColor,
            Integer navigationBarColor) {

        // Missing or transparent colors fall back to the theme background color.
        final boolean statusBarColorMissing = statusBarColor == null || statusBarColor == Color.TRANSPARENT;
        final boolean navigationBarColorMissing = navigationBarColor == null || navigationBarColor == Color.TRANSPARENT;
        // The theme color is read only when at least one bar needs it, and Color.BLACK is used if
        // the attribute does not resolve.
        if (statusBarColorMissing || navigationBarColorMissing) {
            final int themeBackgroundColor = MaterialColors.getColor(
                    window.getContext(),
                    android.R.attr.colorBackground,
                    Color.BLACK);
            if (statusBarColorMissing) {
                statusBarColor = themeBackgroundColor;
            }
            if (navigationBarColorMissing) {
                navigationBarColor = themeBackgroundColor;
            }
        }
        // In fullscreen, content draws behind the system bars; otherwise the decor keeps content
        // clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, !fullscreen);

        // These applied colors depend only on the theme and fullscreen, not on the requested
        // colors.
        final int statusBarColorAdjusted = getStatusBarColor(window.getContext(), fullscreen);
        final int navigationBarColorAdjusted =
                getNavigationBarColor(window.getContext(), fullscreen);

        // The adjusted colors are applied to the bars; the original colors also decide
        // whether light icons are used.
        window.setStatusBarColor(statusBarColorAdjusted);
        window.setNavigationBarColor(navigationBarColorAdjusted);

        // True sets a light bar appearance, which draws dark icons. In fullscreen the status bar
        // is transparent, so a light requested or theme-background color gives dark icons.
        setLightStatusBars(
                window,
                shouldUseLightIcons(
                        statusBarColorAdjusted,
                        MaterialColors.isColorLight(statusBarColor)));
        setLightNavigationBars(
                window,
                shouldUseLightIcons(
                        navigationBarColorAdjusted,
                        MaterialColors.isColorLight(navigationBarColor)));
    }

    public static void setLightStatusBars(Window window, boolean isLightStatusBar) {
        final WindowInsetsControllerCompat systemBarsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        systemBarsController.setAppearanceLightStatusBars(isLightStatusBar);
    }

    public static void setLightNavigationBars(Window window, boolean isLightNavigationBar) {
        final WindowInsetsControllerCompat systemBarsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        systemBarsController.setAppearanceLightNavigationBars(isLightNavigationBar);
    }

    private static int getStatusBarColor(Context context, boolean fullscreen) {
        final int statusBarColor;
        if (fullscreen) {
            // Fullscreen makes the status bar fully transparent so content shows through.
            statusBarColor = Color.TRANSPARENT;
        } else {
            statusBarColor = MaterialColors.getColor(
                    context,
                    android.R.attr.statusBarColor,
                    Color.BLACK);
        }
        return statusBarColor;
    }

    private static int getNavigationBarColor(Context context, boolean fullscreen) {
        final int navigationBarColor;
        // Fullscreen below API 27 keeps the theme navigation color at alpha 128, about half
        // opacity. From API 27 on, fullscreen makes it fully transparent.
        if (fullscreen && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            final int themeNavigationBarColor = MaterialColors.getColor(
                    context,
                    android.R.attr.navigationBarColor,
                    Color.BLACK);
            // Replaces only the alpha byte: an opaque 0xFF000000 becomes 0x80000000.
            navigationBarColor = ColorUtils.setAlphaComponent(themeNavigationBarColor, 128);
        } else if (fullscreen) {
            navigationBarColor = Color.TRANSPARENT;
        } else {
            navigationBarColor = MaterialColors.getColor(
                    context,
                    android.R.attr.navigationBarColor,
                    Color.BLACK);
        }
        return navigationBarColor;
    }

    /**
     * Returns true if the adjusted color is light, or if it is transparent and the
     * original color is light.
     */
    private static boolean shouldUseLightIcons(
            final int adjustedColor, final boolean originalColorIsLight) {
        // Only a fully transparent applied color defers to the requested one. For example, a
        // transparent fullscreen status bar with a white requested color returns true, while a
        // half-transparent navigation color is judged on its own lightness.
        return (MaterialColors.isColorLight(adjustedColor) ||
                (adjustedColor == Color.TRANSPARENT && originalColorIsLight));
    }
}
