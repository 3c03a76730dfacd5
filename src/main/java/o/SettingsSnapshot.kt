package o

import com.rentefen.androidtweaks.model.TweakType

/**
 * The developer tweaks' current values (TweakRegistry): the "Force update" group, whose minimum
 * version stands in for the remote one while it is enabled.
 */
interface SettingsSnapshot {
    fun isEnabled(): Boolean

    fun endpoint(): String?

    /** The "Ignore XOP State" tweak: every store is shown available and open. */
    fun forceStoresOpen(): Boolean = (TweakRegistry.ignoreXopState.type as? TweakType.BooleanTweak)?.value == true
}
