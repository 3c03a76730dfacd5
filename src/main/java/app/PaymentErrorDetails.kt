package app

/**
 * What the page behind an error's payment link says (AppSettingsRepository.getPaymentErrorDetails,
 * mapped from its DTO). Nothing reads its contents yet.
 */
class PaymentErrorDetails
