package common

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import java.time.YearMonth

/** The card inputs of the add-card screen: number, holder name, expiry (MM/YY) and security code. */
class CardForm(view: View, activity: Activity) {
    private val number: TextInputLayout = view.findViewById<TextInputLayout>(R.id.cardNumberInput)!!
    private val holder: TextInputLayout = view.findViewById<TextInputLayout>(R.id.cardHolderInput)!!
    private val expiry: TextInputLayout = view.findViewById<TextInputLayout>(R.id.expiryDateInput)!!
    private val cvv: TextInputLayout = view.findViewById<TextInputLayout>(R.id.cvvInput)!!

    private fun TextInputLayout.value() = editText?.text?.toString()?.trim().orEmpty()

    private fun digits() = number.value().filter { it.isDigit() }

    // "MM/YY" or "MM/YYYY"; null when the text is not a month of a year.
    private fun expiryDate(): YearMonth? = Regex("(\\d{1,2})\\s*/\\s*(\\d{2}|\\d{4})").matchEntire(expiry.value())?.destructured
        ?.let { (month, year) -> runCatching { YearMonth.of(year.toInt().let { if (it < 100) 2000 + it else it }, month.toInt()) }.getOrNull() }

    fun fillPaymentMethod(paymentMethod: PaymentMethodDTO): PaymentMethodDTO {
        val date = expiryDate()
        val type = when {
            digits().startsWith("4") -> "VISA"
            Regex("^(5[1-5]|2[2-7])").containsMatchIn(digits()) -> "MASTERCARD"
            Regex("^3[47]").containsMatchIn(digits()) -> "AMEX"
            else -> "CARD"
        }
        return paymentMethod.copy(paymentType = type, accountNumber = digits(), fullName = holder.value(), cvn = cvv.value(),
            expirationMonth = date?.monthValue ?: 0, expirationYear = date?.year ?: 0)
    }

    /** Shows or clears each input's error; returns the invalid inputs with their messages (empty when the card is valid). */
    fun validate(): Map<TextInputLayout, Int> {
        val checks = mapOf(
            number to (luhn(digits()) to R.string.card_number_error),
            holder to (holder.value().isNotEmpty() to R.string.card_holder_error),
            expiry to ((expiryDate()?.let { !it.isBefore(YearMonth.now()) } ?: false) to R.string.expiry_date_error),
            cvv to (Regex("\\d{3,4}").matches(cvv.value()) to R.string.cvv_error),
        )
        checks.forEach { (input, check) -> input.error = if (check.first) null else input.context.getString(check.second) }
        return checks.filterValues { !it.first }.mapValues { it.value.second }
    }

    /** The form starts no activity of its own, so no result concerns it. */
    fun onActivityResult(requestCode: Int, data: Intent?) = Unit

    private fun luhn(number: String) = number.length in 12..19 &&
        number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0
}
