package com.jaldara.emea.base_kmm.data.vo

/**
 * The outcome of a 3DS challenge screen, with the action the API asks for next, if any.
 */
data class ChallengeResult(val success: Boolean, val requiredAction: RequiredActionDTO?)
