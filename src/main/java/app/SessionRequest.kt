/*
 * Common type for session requests. Being sealed limits implementations to this module and
 * package, and Serializable lets them be serialized.
 */
package app

import java.io.Serializable

sealed interface SessionRequest : Serializable
