package o

/** Reads the [CompassSetting] it is built over ([CompassSettingReaderFactory]). */
class CompassSettingReader(val compassSetting: CompassSetting)
