package common

/** The steps the API can ask for before a payment method is added; [action] is its requiredAction value. */
enum class RequiredActionType(val action: String) {
    /** The card is entered on the provider's hosted page (details in RequiredActionDTO.hostedPayment). */
    HOSTED_CHECKOUT("hostedPayment"),
    /** The 3DS SDK collects device data first (RequiredActionDTO.deviceDataCollection). */
    DEVICE_DATA_COLLECTION("deviceDataCollection"),
    /** The card holder passes the issuer's 3DS challenge (RequiredActionDTO.challenge). */
    THREE_DS_CHALLENGE("challenge"),
}
