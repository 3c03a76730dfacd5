package notifications

/**
 * How a product customisation is chosen: one choice out of several, or a counted quantity.
 */
enum class CustomisationType { CHOICE, COUNTING }
