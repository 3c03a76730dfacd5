/*
 * Validates and converts values for a priority setting; getModel() is cast to
 * SettingModel.PrioritySetting, which throws ClassCastException for any other model kind.
 */
package o

import o.SettingModelValidator as SettingValidator

class UiOrientationValidator(priority: SettingModel.PrioritySetting) : SettingValidator(priority) {
    override fun toRam(value: Int?): SettingValue = newRam(value)
    // Valid only when the length matches the configured length exactly.
    override fun isValid(o: String) = o.length == (getModel() as SettingModel.PrioritySetting).getMaxLength()
    /**
     * toRam delegates here; the result pairs the model's priority with the given level, which may
     * be null.
     */
    fun newRam(level: Int?): SettingValue.PriorityValue = (getModel() as SettingModel.PrioritySetting).let {
        SettingValue.PriorityValue(it.priority, level)
    }
}
