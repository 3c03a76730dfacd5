/*
 * Names the fixed expiry windows, from one hour up to never expiring.
 */
package o

class ExpiryPolicies {
    enum class Policy {
        ONE_HOUR, ONE_DAY, ONE_WEEK, FOREVER;
    }
}
