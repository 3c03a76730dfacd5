package o

/**
 * The developer tweaks' current values (TweakRegistry): the "Force update" group, whose minimum
 * version stands in for the remote one while it is enabled.
 */
interface SettingsSnapshot {
    fun isEnabled(): Boolean

    fun endpoint(): String?
}
