package o

/** A problem with the card form, shown under the field it concerns; messageId is a string resource. */
sealed class CardFormError {
    class FieldError(val field: CardField, val messageId: Int?) : CardFormError()
    class CardNumberError(val messageId: Int?) : CardFormError()
    class CardPinError(val messageId: Int?) : CardFormError()
}
