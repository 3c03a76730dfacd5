package common

import java.util.Locale

object LocalizationManagers {
    /**
     * The manager for the current default locale.
     */
    fun current(): LocalizationManager = LocalizationManager(Locale.getDefault())
}
