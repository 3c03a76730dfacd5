package common

/** The steps the API can ask for before a payment method is added; [action] is its requiredAction value. */
enum class RequiredActionType(val action: String) {
    /** The card is entered on the provider's hosted page (details in RequiredActionDTO.hostedPayment). */
    HOSTED_CHECKOUT("hostedPayment"),
}
