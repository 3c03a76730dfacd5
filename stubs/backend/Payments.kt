// Stand-in for the app's backend (tests and local runs only): the saved payment methods of
// notifications/PaymentMethodsService, in memory. Shapes follow the app's DTOs: PaymentMethodDTO,
// RequiredActionDTO (answer to an add) and the flat AddPaymentChallengePossibility serializer. Only
// the last four digits of a card number are kept; the CVN is checked for form and not kept.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import java.time.YearMonth

/** The merchant's result page the hosted card page returns to (the app's payment_result_url). */
private const val HOSTED_RESULT_URL = "https://localhost/payment-result"

internal class Payments(private val server: BackendServer) {

    private var sequence = 0

    val routes = listOf(
        Route("GET", "v1/me/paymentmethods", Access.USER) { call -> Reply(toJson(list(call.user))) },
        Route("POST", "v1/me/paymentmethods", Access.USER, ::add),
        Route("PUT", "v1/me/paymentmethods/([^/]+)", Access.USER, ::update),
        Route("DELETE", "v1/me/paymentmethods/([^/]+)/delete", Access.USER) { call ->
            val method = find(call.user, call.groups[0])
            call.user.paymentMethods.remove(method.str("paymentMethodId"))
            server.cards.paymentMethodRemoved(call.user, method.str("paymentMethodId")!!)
            if (method.flag("isDefault") == true) call.user.paymentMethods.entries.firstOrNull()?.let { it.setValue(it.value.with("isDefault" to true)) }
            Reply(null)
        },
        // The stand-in asks for no 3-D Secure step; a challenge answer confirms the method as it is.
        Route("PUT", "v1/me/paymentmethods/([^/]+)/challenge", Access.USER) { call -> Reply(find(call.user, call.groups[0])) },
        // The provider's hosted card page (an add without card details is sent there): the card form
        // posted to it is added to the account that asked, and the page sends the browser on to the
        // merchant's result page with the new method's id.
        Route("POST", "hosted-checkout/([^/]+)", Access.OPEN) { call ->
            val account = hostedCheckouts.remove(call.groups[0]) ?: throw ApiError(404, "checkout_not_found", "Unknown checkout")
            val form = json(*listOf("paymentType", "fullName", "accountNumber", "cvn").map { it to call.param(it) }.toTypedArray(),
                "expirationMonth" to call.param("expirationMonth")?.toIntOrNull(), "expirationYear" to call.param("expirationYear")?.toIntOrNull())
            val id = add(Call("POST", call.path, emptyMap(), emptyMap(), emptyMap(), form, form).apply { this.account = account }).body!!.let { (it as JsonObject).str("paymentMethodId") }
            Reply(json("redirect" to "$HOSTED_RESULT_URL?success=true&transaction_id=$id"))
        },
    )

    /** Hosted checkouts started and not yet submitted, by their token. */
    private val hostedCheckouts = mutableMapOf<String, Account>()

    /** An add without card details: the card is entered on the hosted page. */
    private fun hostedCheckout(call: Call): Reply {
        val token = "HC" + (++sequence)
        hostedCheckouts[token] = call.user
        return Reply(json("requiredAction" to "hostedPayment", "hostedPayment" to json("url" to "${server.baseUrl}hosted-checkout/$token")))
    }

    fun list(account: Account) = account.paymentMethods.values.toList()

    fun find(account: Account, id: String?): JsonObject =
        account.paymentMethods[id] ?: throw ApiError(400, "payment_method_not_found", "Unknown payment method")

    private fun add(call: Call): Reply {
        val body = call.body
        if (body.str("accountNumber") == null && body.obj("session") == null) return hostedCheckout(call)
        val type = body.str("paymentType")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "invalid_payment_type", "The payment type is missing")
        val number = body.str("accountNumber")?.filter { it.isDigit() }.orEmpty()
        if (!luhn(number)) throw ApiError(400, "invalid_card_number", "The card number is not valid")
        if (body.str("cvn")?.let { Regex("\\d{3,4}").matches(it) } == false) throw ApiError(400, "invalid_cvn", "The security code is not valid")
        val expiry = expiry(body)
        val id = "PM" + (++sequence)
        val first = call.user.paymentMethods.isEmpty()
        val isDefault = first || body.flag("isDefault") == true
        if (isDefault) clearDefault(call.user)
        call.user.paymentMethods[id] = json(
            "paymentMethodId" to id, "nickname" to body.str("nickname"), "paymentType" to type,
            "fullName" to body.str("fullName"), "cardLast4Digits" to number.takeLast(4),
            "expirationMonth" to expiry.monthValue, "expirationYear" to expiry.year, "isDefault" to isDefault,
            "isTemporary" to (body.flag("isTemporary") ?: false), "currencyCode" to server.currency,
            "billingAddress" to body.obj("billingAddress"), "paymentProviderType" to body.str("paymentProviderType"),
        )
        return Reply(json("paymentMethodId" to id))
    }

    private fun update(call: Call): Reply {
        val method = find(call.user, call.groups[0])
        val body = call.body
        val expiry = if (body.int("expirationMonth")?.takeIf { it > 0 } != null) expiry(body) else null
        if (body.flag("isDefault") == true) clearDefault(call.user)
        val updated = method.with(
            "nickname" to (body.str("nickname") ?: method.str("nickname")),
            "fullName" to (body.str("fullName") ?: method.str("fullName")),
            "isDefault" to (body.flag("isDefault") ?: method.flag("isDefault")),
            "billingAddress" to (body.obj("billingAddress") ?: method.obj("billingAddress")),
            "expirationMonth" to (expiry?.monthValue ?: method.int("expirationMonth")),
            "expirationYear" to (expiry?.year ?: method.int("expirationYear")),
        )
        call.user.paymentMethods[method.str("paymentMethodId")!!] = updated
        return Reply(updated)
    }

    private fun clearDefault(account: Account) =
        account.paymentMethods.entries.forEach { it.setValue(it.value.with("isDefault" to false)) }

    private fun expiry(body: JsonObject): YearMonth {
        val month = body.int("expirationMonth") ?: 0
        val year = (body.int("expirationYear") ?: 0).let { if (it in 0..99) 2000 + it else it }
        val expiry = runCatching { YearMonth.of(year, month) }.getOrNull()
        if (expiry == null || expiry.isBefore(YearMonth.now())) throw ApiError(400, "card_expired", "The card has expired or its expiry date is not valid")
        return expiry
    }

    private fun luhn(number: String): Boolean = number.length in 12..19 && number.reversed()
        .mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }
        .sum() % 10 == 0
}
