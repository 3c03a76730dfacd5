package common

/**
 * The amount lists a market's app settings offer for reloads.
 */
enum class AmountType { RELOAD_AMOUNTS, AUTORELOAD_AMOUNTS, AUTORELOAD_THRESHOLD }
