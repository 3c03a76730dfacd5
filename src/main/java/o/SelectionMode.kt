/*
 * A closed set of four selection modes, each a serializable singleton.
 */
package o

import java.io.Serializable

sealed class SelectionMode {
    object Default : SelectionMode(), Serializable
    object Manual : SelectionMode(), Serializable
    object Fallback : SelectionMode(), Serializable
    object Automatic : SelectionMode(), Serializable
}
