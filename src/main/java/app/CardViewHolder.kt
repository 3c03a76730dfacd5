package app

// One card of the scan-and-pay list: image, balance, barcode and its actions.
typealias CardViewHolder = o.ScanAndPayCardViewHolder
