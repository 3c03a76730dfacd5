package model

/** Where a purchase was made: a mobile order or one of the till's ways of taking the card. */
enum class PurchaseChannel {
    MOP,
    POS_BARCODE_SCAN,
    POS_MANUAL_TYPED_SEARCH,
    POS_MSR_SWIPE,
    POS_NON_INTEGRATED,
    UNKNOWN,
}
