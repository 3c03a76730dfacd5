/*
 * Holds card payment details as a CheckoutDetails value, with a nested month-and-year expiry type.
 * Equality and hashing on both classes compare every field, so two instances with the same values
 * are interchangeable as map keys. The card-level toString masks sensitive fields.
 */
package o

import java.io.Serializable

class CardDetails(
    val cardNumber: String,
    val cardExpiryDate: ExpiryDate,
    val cvc: String,
    val identity: String
) : CheckoutDetails {
    /**
     * Serializable on its own; two expiry dates are equal only when both month and year match.
     */
    class ExpiryDate(val month: Int, val year: Int) : Serializable{
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpiryDate) return false
            if (month != other.month) return false
            if (year != other.year) return false
            return true
        }

        override fun hashCode(): Int {
            var result = month.hashCode()
            result = 31 * result + year.hashCode()
            return result
        }

        override fun toString(): String = "b006300630063c0063c(month=$month, year=$year)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDetails) return false

        if (cardNumber != other.cardNumber) return false
        if (cardExpiryDate != other.cardExpiryDate) return false
        if (cvc != other.cvc) return false
        if (identity != other.identity) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the multiplier 31 in the same order that equals compares
        // them, so equal objects always hash alike.
        var result = cardNumber.hashCode()
        result = 31 * result + cardExpiryDate.hashCode()
        result = 31 * result + cvc.hashCode()
        result = 31 * result + identity.hashCode()
        return result
    }

    override fun toString(): String {
        // Shows only the last four digits; takeLast returns the whole number if it is shorter than
        // four. The cvc is always printed as three asterisks, while identity appears in full.
        return "doCloseSessions(cardNumber=****${cardNumber.takeLast(4)}, cardExpiryDate=$cardExpiryDate, cvc=***, identity=$identity)"
    }

}
