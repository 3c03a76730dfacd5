/*
 * Builds a TokenInfo snapshot of a context from the display metrics' density, the screen size, the
 * configuration orientation and the theme's window background, which is formatted only when it is
 * a plain color.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager

object ContextResolver {
    fun resolve(context: Context): TokenInfo {
        val density = context.resources.displayMetrics.density
        val theme: Resources.Theme = context.theme
        val windowBackgroundColorInt = windowBackgroundColor(theme)
        val windowBackgroundColor = windowBackgroundColorInt?.let { color ->
            ColorFormatter.formatColor(color, alpha = 0xFF)
        }
        return TokenInfo(
            screenSize = screenSize(context, density),
            screenOrientation = context.resources.configuration.orientation,
            screenDpi = density,
            windowBackgroundColor = windowBackgroundColor
        )
    }

    @Suppress("DEPRECATION")
    private fun screenSize(context: Context, density: Float): ScreenBounds {
        // Without a WindowManager service, the result is an all-zero ScreenBounds rather than an
        // exception.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return ScreenBounds(0, 0, 0, 0)
        // API 30 and above read the current window bounds; older releases fall back to the
        // deprecated default display size, which the suppression covers.
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = windowManager.currentWindowMetrics.bounds

            val height = (bounds.bottom - bounds.top).scaleDown(density)
            val width = (bounds.right - bounds.left).scaleDown(density)
            return ScreenBounds(0, 0, width, height)
        }
        val point = Point().apply {
            windowManager.defaultDisplay.getSize(this)
        }
        val height = point.y.scaleDown(density)
        val width = point.x.scaleDown(density)
        return ScreenBounds(0, 0, width, height)
    }

    fun windowBackgroundColor(theme: Resources.Theme): Int? {
        val typedValue = TypedValue()
        theme.resolveAttribute(
            android.R.attr.windowBackground, typedValue, true
        )
        // resolveRefs follows attribute references, but a drawable background still resolves to a
        // non-color type, so only the color-int types yield a value and anything else gives null.
        return if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            typedValue.data
        } else {
            null
        }
    }
}
