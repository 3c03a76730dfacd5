package common

/** The page the pay (cards) tab opens on: its default one, or the pay screen. */
enum class PayScreenState {
    Idle,
    Pay,
}
