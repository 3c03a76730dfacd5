package com.jaldara.emea.account.signup

/**
 * Whether SignUpFragment shows the combined consent: the market has no separate consents.
 */
class SignUpStatsAction(private val fragment: SignUpFragment) : () -> Boolean {
	override fun invoke(): Boolean {
		return isMissingPackageStats()
	}

	/**
	 * @return true when the market has no separate consents
	 */
	fun isMissingPackageStats(): Boolean {
		// Negates isAllowed, so true means the consents are combined.
		return !fragment.marketSettings.isAllowed
	}
}
