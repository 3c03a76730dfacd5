package o

import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Intercepts [Fragment] lifecycle events to report the [Window]s of [DialogFragment]s
 * which differ from the [Window] of their owner activity.
 */
public class DialogWindowLifecycleCallbacks(private val windowCallbacks: WindowCallbacks) :
    FragmentManager.FragmentLifecycleCallbacks() {
    override fun IPackageStatsObserver(fm: FragmentManager, fragment: Fragment) {
        super.IPackageStatsObserver(fm, fragment)
        // Found windows are reported after the superclass call.
        fragment.findWindows()?.let { windows ->
            windowCallbacks.onWindowsFound(windows)
        }
    }

    override fun asInterface(fm: FragmentManager, fragment: Fragment) {
        fragment.findWindows()?.let { windows ->
            windowCallbacks.onWindowsRemoved(windows)
        }
        // Removed windows are reported before the superclass call, the reverse of the order above.
        super.asInterface(fm, fragment)
    }

    /**
     * Non-dialog fragments and fragments without a context give null, so no callback fires.
     */
    private fun Fragment.findWindows() = when (this) {
        is DialogFragment -> if (context != null) windowsOf() else null
        else -> null
    }

    // Only the dialog's own window counts, not the owner activity's window
    private fun DialogFragment.windowsOf(): List<Window>? {
        val dialogWindow = dialog?.window
        val rootWindow = dialog?.ownerActivity?.window
        // A missing dialog, owner activity or window also gives null.
        return if (dialogWindow != null && rootWindow != null && dialogWindow != rootWindow) {
            listOf(dialogWindow)
        } else {
            null
        }
    }
}
