/*
 * Validates a security code taken from the builder by its length; the bounds come from an optional
 * rules holder set through setHolder, and both default to 3 when no holder is set.
 */
package app

import o.AutoValue_CrashlyticsReport_Session_Device

class SecurityCodeValidator(
  builder: AutoValue_CrashlyticsReport_Session_Device.Builder
) : InputValidator(builder) {

  private var holder: SecurityCodeRules? = null

  companion object

  fun setHolder(holder: SecurityCodeRules?) {
    this.holder = holder
  }

  // An empty code, or one whose length is the minimum or the maximum length, is accepted
  override fun isValid(): Boolean {
    // A null builder, or a value that is not a String, fails all three checks, so the result is
    // false.
    if ((builder?.`IPackageStatsObserver$Stub$dppppp`() as? String)?.isEmpty() == true) {
      return true
    } else if ((builder?.`IPackageStatsObserver$Stub$dppppp`() as? String)?.length == minCodeLength()) {
      return true
    } else if ((builder?.`IPackageStatsObserver$Stub$dppppp`() as? String)?.length == maxCodeLength()) {
      return true
    }

    return false
  }

  private fun minCodeLength(): Int {
    // With no holder, min and max are both 3, so a code passes only at length 0 or 3.
    return holder?.minSecurityCodeLength ?: 3
  }

  private fun maxCodeLength(): Int {
    return holder?.maxSecurityCodeLength ?: 3
  }
}
