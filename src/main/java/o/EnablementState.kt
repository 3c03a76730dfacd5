/*
 * A closed set of two states: disabled, or enabled and carrying its payment methods state.
 */
package o

sealed class EnablementState {

    object Disabled : EnablementState()

    data class Enabled(public val paymentMethods: MethodsState) : EnablementState()
}
