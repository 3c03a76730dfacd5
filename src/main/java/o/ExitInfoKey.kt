package o

/**
 * Key type of ExitInfoRegistry's reasons map (an EnumMap, so this must be an enum).
 */
enum class ExitInfoKey
