/*
 * Returns true from accepts for any alphabet and content, including null.
 */
package app

/**
 * Accepts any input.
 */
internal class AcceptAllCheck : DataChecks.ByteArrayCheck {

  override fun accepts(
    alphabet: ByteArray,
    content: ByteArray?
  ): Boolean {
    return true
  }
}
