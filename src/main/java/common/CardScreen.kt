package common

/** The screen CardActivity opens (extra "key_screen"). */
enum class CardScreen {
    REGISTER,
    EDIT,
    TRANSFER,
}
