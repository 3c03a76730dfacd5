/*
 * Models a balance as either a known integer count or empty.
 */
package o

sealed class Balance {

    class Count(val value: Int) : Balance()
    object Empty : Balance()
}
