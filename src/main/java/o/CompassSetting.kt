package o

/** The compass setting a [CompassSettingReader] reads. */
interface CompassSetting
