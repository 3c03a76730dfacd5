package o

/** What a [SettingModelValidator] makes of an input level for its setting. */
sealed class SettingValue {

    /** The setting's priority with the level given (null when none was). */
    data class PriorityValue(val priority: Int, val level: Int?) : SettingValue()
}
