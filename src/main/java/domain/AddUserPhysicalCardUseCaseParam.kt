package domain

/**
 * Parameters for adding a user's physical card.
 */
data class AddUserPhysicalCardUseCaseParam(
    val cardNumber: String,
    val passCode: String
)
