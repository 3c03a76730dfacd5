package o

/** What the product detail screen's main button does. */
enum class ActionButtonState { Hidden, Add, Update, Retry }
