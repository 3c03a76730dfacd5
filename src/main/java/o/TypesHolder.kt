package o

// The fetcher that AddressComponent5Callbacks builds over the payment method store and the
// callbacks, under the name that factory uses.
typealias TypesHolder = RequiredActionFetcher
