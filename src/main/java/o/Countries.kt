package o

/**
 * The countries a delivery setting lists; DeliveryCurrency keeps a list of [Result.Country].
 */
class Countries {
    class Result {
        class Country
    }
}
