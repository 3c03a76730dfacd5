package o

/** The model of a setting that input is checked against (see [SettingModelValidator]). */
interface SettingModel {

    /** A setting with a priority whose input must be exactly [getMaxLength] characters long. */
    interface PrioritySetting : SettingModel {
        val priority: Int

        fun getMaxLength(): Int
    }
}
