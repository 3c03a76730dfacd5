package o

/**
 * Checks input against the [SettingModel] it is made for. o/UiOrientationValidator.kt names it
 * SettingValidator, a name the sign-up form's o.SettingValidator holds in this tree.
 */
abstract class SettingModelValidator(private val model: SettingModel) {

    fun getModel(): SettingModel = model

    abstract fun toRam(value: Int?): SettingValue

    abstract fun isValid(o: String): Boolean
}
