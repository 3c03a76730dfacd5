package o

/**
 * Forwards each change to enabled; a null never reaches update.
 */
class CompassSettingForwarder(private val enabled:PasscodeStore) : ChangeListener<String?> {
    // A null value resets the setting instead of updating it.
    override suspend fun onLocationChanged(value:String?) {
        if(value == null) {
            enabled.clear()
        }else {
            enabled.savePasscode(value)
        }
    }

}
