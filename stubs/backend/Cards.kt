// Stand-in for the app's backend (tests and local runs only): stored-value cards of o/CardApi, in
// memory. Routes are designed from CardApi's operations; shapes follow the app's DTOs: Card (card
// list), CardBalanceDTO (fields of cards_kmm CardBalanceEntity), UpdateCardDTO, ReloadPaymentDTO,
// AutoReloadProfileDTO, TransferCardBalanceDTO, the flat ReloadChallengePossibility and
// AutoReloadChallengePossibility serializers, ChallengeConfirmationDTO, PaginatedHistoryDTO (HistoryItemDTO, HistoryTransactionDTO, HistoryPointsDTO).
package stubs.backend

import kotlinx.serialization.json.JsonObject
import java.time.Instant

internal class Card(val id: String, val number: String, val owner: Account, val digital: Boolean, var cents: Long) {
    var nickname: String? = null
    var primary = false
    var balanceDate: Instant = BackendServer.now()
    var autoReload: JsonObject? = null
    var risk: JsonObject? = null
}

internal class Cards(private val server: BackendServer) {

    /** Unregistered physical cards: number -> (PIN, balance in cents). */
    private val stock = server.seed.objects("physicalCards").associateTo(linkedMapOf()) {
        it.str("cardNumber")!! to (it.str("pin")!! to cents(it.num("balance") ?: 0.0))
    }
    private val cards = linkedMapOf<String, Card>()
    private var sequence = 0
    private var digitalNumbers = 0

    val routes = listOf(
        Route("GET", "v1/me/cards", Access.USER) { call -> Reply(toJson(owned(call.user).map { card(it) })) },
        Route("POST", "v1/me/cards/register", Access.USER) { call ->
            Reply(card(register(call.user, call.body.str("cardNumber").orEmpty(), call.body.str("pin") ?: call.body.str("cardPinCode"))))
        },
        Route("POST", "v1/me/cards/create", Access.USER) { call -> Reply(card(createDigital(call.user))) },
        Route("POST", "v1/me/cards/transfer", Access.USER, ::transfer),
        Route("GET", "v1/me/cards/history", Access.USER, ::history),
        Route("PUT", "v1/me/cards/([^/]+)", Access.USER) { call ->
            find(call).nickname = call.body.str("nickname")?.trim()?.takeIf { it.isNotEmpty() }
            Reply(null)
        },
        Route("PUT", "v1/me/cards/([^/]+)/primary", Access.USER) { call ->
            val card = find(call)
            owned(call.user).forEach { it.primary = it === card }
            Reply(null)
        },
        Route("DELETE", "v1/me/cards/([^/]+)", Access.USER) { call -> delete(find(call)); Reply(null) },
        Route("GET", "v1/me/cards/([^/]+)/balance", Access.USER) { call -> Reply(balance(find(call))) },
        Route("POST", "v1/me/cards/([^/]+)/reload", Access.USER, ::reload),
        Route("POST", "v1/me/cards/([^/]+)/autoreload", Access.USER, ::setAutoReload),
        Route("DELETE", "v1/me/cards/([^/]+)/autoreload", Access.USER) { call ->
            val card = find(call)
            card.autoReload = card.autoReload?.with("status" to "disabled")
            Reply(null)
        },
        Route("PUT", "v1/me/cards/([^/]+)/risk", Access.USER) { call -> find(call).risk = call.body.obj("risk"); Reply(null) },
        Route("PUT", "v1/me/cards/([^/]+)/reload/challenges/([^/]+)", Access.USER, ::confirmChallenge),
    )

    fun owned(account: Account) = cards.values.filter { it.owner === account }

    private fun find(call: Call): Card =
        cards[call.groups[0]]?.takeIf { it.owner === call.user } ?: throw ApiError(400, "card_not_found", "Unknown card")

    /** Checks that a physical card can be registered with this PIN; returns its number. */
    fun checkStock(number: String, pin: String?): String {
        val digits = number.filter { it.isDigit() }
        if (cards.values.any { it.number == digits }) throw ApiError(400, "card_already_registered", "The card is already registered")
        val (expected, _) = stock[digits] ?: throw ApiError(400, "card_not_found", "Unknown card number")
        if (pin != expected) throw ApiError(400, "invalid_pin", "The card number and PIN do not match")
        return digits
    }

    fun register(account: Account, number: String, pin: String?): Card {
        val digits = checkStock(number, pin)
        return add(account, digits, false, stock.remove(digits)!!.second)
    }

    fun createDigital(account: Account): Card {
        var number: String
        do number = DIGITAL_PREFIX + (++digitalNumbers).toString().padStart(16 - DIGITAL_PREFIX.length, '0')
        while (number in stock || cards.values.any { it.number == number })
        return add(account, number, true, 0)
    }

    private fun add(account: Account, number: String, digital: Boolean, cents: Long): Card {
        val card = Card("C" + (++sequence), number, account, digital, cents)
        card.primary = owned(account).isEmpty()
        cards[card.id] = card
        return card
    }

    /** A removed physical card goes back to the unregistered stock with its balance. */
    private fun delete(card: Card) {
        cards.remove(card.id)
        if (!card.digital) stock[card.number] = server.seed.objects("physicalCards")
            .first { it.str("cardNumber") == card.number }.str("pin")!! to card.cents
        if (card.primary) owned(card.owner).firstOrNull()?.primary = true
    }

    fun card(card: Card): JsonObject {
        val profile = card.autoReload
        return json(
            "cardId" to card.id, "cardNumber" to card.number, "nickname" to card.nickname,
            "balance" to amount(card.cents), "balanceDate" to card.balanceDate.toEpochMilli(),
            "balanceCurrencyCode" to server.currency, "isPrimary" to card.primary, "isDigital" to card.digital,
            "actions" to listOf("pay", "reload", "autoreload", "transfer", "delete"),
            "autoReloadStatus" to profile?.str("status"), "autoReloadTriggerAmount" to profile?.num("triggerAmount"),
            "autoReloadAmount" to profile?.num("amount"), "paymentMethodId" to profile?.str("paymentMethodId"),
        )
    }

    /** CardBalanceDTO. */
    fun balance(card: Card) = json(
        "cardId" to card.id, "balance" to amount(card.cents), "balanceDate" to card.balanceDate,
        "balanceCurrencyCode" to server.currency, "cardNumber" to card.number,
    )

    private fun reload(call: Call): Reply {
        val card = find(call)
        val amount = call.body.num("amount") ?: 0.0
        // A wallet reload (ReloadPaymentDTO paymentTokenType/paymentToken, e.g. Google Pay) names no saved method.
        val walletToken = call.body.str("paymentToken")?.takeIf { it.isNotBlank() && call.body.str("paymentMethodId") == null }
        val method = if (walletToken != null) json("paymentType" to call.body.str("paymentTokenType"))
        else server.payments.find(call.user, call.body.str("paymentMethodId"))
        val allowed = server.accounts.marketSettings().obj("reload")?.strings("amounts").orEmpty().map { it.toDouble() }
        if (amount <= 0 || (allowed.isNotEmpty() && amount !in allowed)) throw ApiError(400, "invalid_amount", "The reload amount is not allowed")
        // The stand-in's issuer: a card ending 0002 is declined, one ending 3220 asks for a 3DS challenge first.
        when (method.str("cardLast4Digits")) {
            "0002" -> throw ApiError(400, "payment_declined", "The payment was declined")
            "3220" -> return Reply(challenge(card, amount, method))
        }
        credit(card, cents(amount), "Reload", method)
        return Reply(balance(card))
    }

    /** Reloads waiting for their 3DS challenge: challenge id -> (card, amount, payment method, transaction id). */
    private val challenges = linkedMapOf<String, Pending>()
    private class Pending(val card: Card, val amount: Double, val method: JsonObject, val transactionId: String)

    /** The flat ReloadChallengePossibility asking for a challenge; its intent id is the URL the confirmation goes to. */
    private fun challenge(card: Card, amount: Double, method: JsonObject): JsonObject {
        val id = "CH" + (++sequence)
        val pending = Pending(card, amount, method, BackendServer.token())
        challenges[id] = pending
        return json(
            "requiredAction" to "challenge",
            "challenge" to json("challengeId" to id, "transactionId" to pending.transactionId, "payload" to BackendServer.token()),
            "intent" to json("id" to "${server.baseUrl}v1/me/cards/${card.id}/reload/challenges/$id"),
        )
    }

    /** ChallengeConfirmationDTO for a pending reload: the challenge's transaction id must match; answers CardBalanceDTO. */
    private fun confirmChallenge(call: Call): Reply {
        val card = find(call)
        val pending = challenges[call.groups[1]]?.takeIf { it.card === card }
            ?: throw ApiError(400, "challenge_not_found", "Unknown challenge")
        if (call.body.obj("challenge")?.str("transactionId") != pending.transactionId) throw ApiError(400, "challenge_failed", "The challenge was not passed")
        challenges.remove(call.groups[1])
        credit(card, cents(pending.amount), "Reload", pending.method)
        return Reply(balance(card))
    }

    private fun setAutoReload(call: Call): Reply {
        val card = find(call)
        val body = call.body
        val method = server.payments.find(call.user, body.str("paymentMethodId"))
        val settings = server.accounts.marketSettings().obj("autoReload")
        val amounts = settings?.strings("amounts").orEmpty().map { it.toDouble() }
        val triggers = settings?.strings("thresholdAmounts").orEmpty().map { it.toDouble() }
        val amount = body.num("amount") ?: 0.0
        val trigger = body.num("triggerAmount") ?: 0.0
        if (amount <= 0 || (amounts.isNotEmpty() && amount !in amounts)) throw ApiError(400, "invalid_amount", "The auto-reload amount is not allowed")
        if (trigger < 0 || (triggers.isNotEmpty() && trigger !in triggers)) throw ApiError(400, "invalid_trigger_amount", "The trigger amount is not allowed")
        val profile = json(
            "autoReloadId" to (card.autoReload?.str("autoReloadId") ?: "AR-${card.id}"), "cardId" to card.id,
            "autoReloadType" to (body.str("autoReloadType") ?: "Amount"),
            "status" to (body.str("status")?.takeIf { it == "disabled" } ?: "active"),
            "triggerAmount" to trigger, "amount" to amount, "paymentMethodId" to method.str("paymentMethodId"),
            "paymentType" to method.str("paymentType"), "currency" to server.currency,
        )
        card.autoReload = profile
        autoReloadIfLow(card)
        return Reply(profile)
    }

    /** Pays with a card, e.g. for an order; fails when the balance is too low. */
    fun debit(card: Card, cents: Long, type: String, storeName: String?, storeId: String?, stars: Double = 0.0) {
        if (cents > card.cents) throw ApiError(400, "insufficient_balance", "The card balance is too low")
        card.cents -= cents
        card.balanceDate = BackendServer.now()
        record(card, -cents, type, storeName, storeId, stars)
        autoReloadIfLow(card)
    }

    private fun credit(card: Card, cents: Long, type: String, method: JsonObject?) {
        card.cents += cents
        card.balanceDate = BackendServer.now()
        record(card, cents, type, null, null, 0.0, method?.let { listOfNotNull(it.str("paymentType"), it.str("cardLast4Digits")?.let { d -> "*$d" }).joinToString(" ") })
    }

    /** An active auto-reload tops the card up from its payment method when the balance falls below the trigger. */
    private fun autoReloadIfLow(card: Card) {
        val profile = card.autoReload ?: return
        if (profile.str("status") != "active" || amount(card.cents) >= (profile.num("triggerAmount") ?: 0.0)) return
        val method = card.owner.paymentMethods[profile.str("paymentMethodId")] ?: return
        credit(card, cents(profile.num("amount") ?: 0.0), "AutoReload", method)
    }

    /** A payment method was deleted: the auto-reloads that used it stop. */
    fun paymentMethodRemoved(account: Account, id: String) = owned(account)
        .filter { it.autoReload?.str("paymentMethodId") == id }
        .forEach { it.autoReload = it.autoReload?.with("status" to "disabled") }

    private fun transfer(call: Call): Reply {
        val source = cards[call.body.str("sourceCardId")]?.takeIf { it.owner === call.user }
        val target = cards[call.body.str("targetCardId")]?.takeIf { it.owner === call.user }
        if (source == null || target == null || source === target) throw ApiError(400, "card_not_found", "Unknown source or target card")
        val cents = call.body.num("amount")?.let { cents(it) } ?: source.cents
        if (cents <= 0) throw ApiError(400, "invalid_amount", "Nothing to transfer")
        debit(source, cents, "TransferOut", null, null)
        credit(target, cents, "TransferIn", null)
        return Reply(toJson(listOf(balance(source), balance(target))))
    }

    private fun record(card: Card, cents: Long, type: String, storeName: String?, storeId: String?, stars: Double, note: String? = null) {
        val id = "H" + (++sequence)
        card.owner.history.add(0, json(
            "id" to id, "dateTime" to card.balanceDate, "amount" to amount(cents), "note" to note,
            "cardId" to card.id, "cardNumber" to card.number,
            "transaction" to json("transactionAmount" to amount(cents), "transactionType" to type,
                "storeId" to storeId, "localizedStoreName" to storeName),
            "points" to if (stars > 0) listOf(json("pointType" to "EARN", "promotionName" to "Stars", "pointsEarned" to stars)) else null,
        ))
    }

    private fun history(call: Call): Reply {
        val (items, paging) = page(call.user.history, call, 20)
        return Reply(json("historyItems" to items, "paging" to paging))
    }

    private companion object {
        const val DIGITAL_PREFIX = "7700"
    }
}
