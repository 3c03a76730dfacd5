package shared

/** The feature toggles the payment options sheet resolves from Koin (PaymentOptionsBottomSheetFragment40). */
interface FeatureToggles
