/*
 * A closed set of two singleton markers, so a when expression over it needs only these two cases.
 */
package o

sealed class SealedMarker {
  object DefaultSingleton : SealedMarker()
  object AltSingleton : SealedMarker()
}
