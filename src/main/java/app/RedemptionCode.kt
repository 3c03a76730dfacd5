package app

/**
 * A redemption code listed on [TranslationDetails].
 */
class RedemptionCode
