/*
 * A sealed state type with exactly two singleton cases.
 */
package o

sealed class BinaryState {
  object PrimarySingleton : BinaryState()
  object SecondarySingleton : BinaryState()
}
