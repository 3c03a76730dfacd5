package common

/** The page the pay (cards) tab opens on: its default one, the pay screen, or one of its pages. */
enum class PayScreenState {
    Idle,
    Pay,
    ScanAndPay,
    ScanOnly,
    NoCards,
}
