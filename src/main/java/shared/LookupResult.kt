package shared

/**
 * A value type of [OrderRepository]'s operations.
 */
interface LookupResult
