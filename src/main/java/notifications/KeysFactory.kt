/*
 * Picks the keys class for a Setting by its runtime subtype, wrapping the given setting in a new
 * keys object on each call.
 */
package notifications

/**
 * A KeysFactory creates the keys matching a Setting.
 */
class KeysFactory {

    fun createKeys(model: Setting<*>): SettingKeys<out Setting<*>, out Key, *> {
        // As an expression with no else branch, this when must cover every Setting subtype, so
        // adding one fails compilation until a branch is added here.
        return when (model) {
            is Setting.PlainSetting -> PlainSettingKeys(
                model)
            is Setting.ListSetting -> ListSettingKeys(model)
            is Setting.FlagSetting -> FlagSettingKeys(model)
            is Setting.TextSetting -> TextSettingKeys(model)
            is Setting.ChoiceSetting -> ChoiceSettingKeys(model)
            is Setting.NumberSetting -> NumberSettingKeys(model)
            is Setting.ThreadSetting -> ThreadSettingKeys(model)
            is Setting.CountedSetting -> CountedSettingKeys(model)
            is Setting.PrioritySetting -> PrioritySettingKeys(model)
            is Setting.SimpleStringSetting -> SimpleStringSettingKeys(
                model)
            is Setting.LetterRangeSetting -> LetterRangeEvent(model)
        }
    }
}
