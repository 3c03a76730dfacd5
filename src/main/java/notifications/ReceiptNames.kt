package notifications

/** The receipt domain types under the names this package's callers use. */
typealias ReceiptStore = domain.ReceiptStore
typealias ReceiptAddressParts = domain.ReceiptAddressParts
typealias EmailRequired = domain.ReceiptAddressParts
typealias PaymentMethodTokenizationParameters = model.PurchaseChannel
