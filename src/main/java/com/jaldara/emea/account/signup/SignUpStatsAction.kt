package com.jaldara.emea.account.signup

/**
 * Reports whether the dialog helper of SignUpFragment lacks package stats.
 */
class SignUpStatsAction(private val fragment: SignUpFragment) : () -> Boolean {
	override fun invoke(): Boolean {
		return isMissingPackageStats()
	}

	/**
	 * @return true when the dialog helper has no package stats
	 */
	fun isMissingPackageStats(): Boolean {
		// Negates hasPackageStats, so true means the stats are absent.
		return !fragment.dialogHelper.hasPackageStats()
	}
}
