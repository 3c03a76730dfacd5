package o

// The views of one card in the scan-and-pay list (layout item_card).
typealias CardViews = ItemCardBinding
