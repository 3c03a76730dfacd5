package app

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CardField
import o.CardFormError
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.LiveEvent
import o.ScopedViewModel

/**
 * Base of the card form's view model: each check publishes its field's error (a null message
 * clears it) to errors and returns whether the value passed.
 */
open class ChangeTracker(
    transition: GeofenceTransition,
    accountInfo: AccountInfo,
) : ScopedViewModel(accountInfo, transition) {
    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val errorData = LiveEvent<CardFormError>()
    val errors: LiveData<CardFormError>
        get() = errorData

    fun validateRequired(field: CardField, value: String, messageId: Int): Boolean =
        publish(field, value.isNotBlank(), messageId)

    fun validateLength(field: CardField, length: Int, value: String, messageId: Int): Boolean =
        publish(field, value.length == length, messageId)

    fun checkLength(field: CardField, value: String, length: Int, messageId: Int): Boolean =
        validateLength(field, length, value, messageId)

    // Set, not posted, so each check's result reaches the form even when several run in a row.
    private fun publish(field: CardField, valid: Boolean, messageId: Int): Boolean {
        errorData.setEvent(CardFormError.FieldError(field, if (valid) null else messageId))
        return valid
    }
}
