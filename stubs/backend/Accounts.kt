// Stand-in for the app's backend (tests and local runs only): accounts and OAuth tokens, profile and
// preferences, devices and rewards, in memory. Shapes follow the app's DTOs: UserRegistrationDTO,
// ResetPasswordDTO, ValidatePasswordDTO, UserDTO, ProfileDTO, EmailPreferencesDTO, UpdateBirthdayDTO,
// UpdatePartnerNumberDTO, OrderPreferencesDTO, RegisterDeviceDTO, ReportDeviceActionDTO, RewardStatusDTO.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.time.MonthDay
import java.util.Base64

internal class Account(val id: String, val email: String, var password: String) {
    val createdAt: Instant = BackendServer.now()
    var user: JsonObject = JsonObject(emptyMap())
    var orderPreferences: JsonObject = JsonObject(emptyMap())
    var partnerNumber: Pair<String, String>? = null
    val devices = linkedMapOf<String, JsonObject>()
    val deviceReports = mutableListOf<JsonObject>()
    val favouriteStores = linkedMapOf<Int, String?>()
    val favouriteProducts = linkedMapOf<String, JsonObject>()
    val paymentMethods = linkedMapOf<String, JsonObject>()
    val orders = mutableListOf<JsonObject>()
    val history = mutableListOf<JsonObject>()
    var points = 0.0
}

internal class Accounts(private val server: BackendServer) {

    private class Grant(val account: Account?, val expires: Instant)

    private val byEmail = linkedMapOf<String, Account>()
    private val grants = hashMapOf<String, Grant>()
    /** Refresh token -> the access token issued with it; only the latest refresh token of a grant is accepted. */
    private val refreshTokens = hashMapOf<String, String>()
    /** Password-reset requests received (email, locale), as the mail the backend would send. */
    val passwordResets = mutableListOf<Pair<String, String>>()

    fun grant(token: String): AccountGrant? =
        grants[token]?.takeIf { it.expires.isAfter(Instant.now()) }?.let { AccountGrant(it.account) }

    class AccountGrant(val account: Account?)

    val routes = listOf(
        Route("POST", "v1/oauth/token", Access.OPEN, ::token),
        Route("DELETE", "v1/me/authorization/tokens/token", Access.OPEN, ::revoke),
        Route("POST", "v1/account/create", Access.CLIENT, ::create),
        Route("POST", "v1/login/forgot-password", Access.CLIENT, ::forgotPassword),
        Route("POST", "v1/me/login/validate-password", Access.USER, ::validatePassword),
        Route("GET", "v1/me", Access.USER) { Reply(user(it.user)) },
        Route("GET", "v1/me/profile", Access.USER) { Reply(profile(it.user)) },
        Route("PUT", "v1/preferences/email", Access.USER, ::emailPreferences),
        Route("PUT", "v1/me/birthday", Access.USER, ::birthday),
        Route("PUT", "v1/me/partner", Access.USER, ::partner),
        Route("GET", "v2/preferences/order", Access.USER) { Reply(it.user.orderPreferences) },
        Route("PUT", "v2/preferences/order", Access.USER, ::orderPreferences),
        Route("POST", "v1/me/devices/register", Access.USER, ::registerDevice),
        Route("POST", "v1/me/devices/reporting/report", Access.USER, ::reportDevice),
        Route("GET", "v1/me/rewards", Access.USER) { Reply(rewards(it.user)) },
        // The devices registered to the account (what the backend's device records hold).
        Route("GET", "v1/me/devices", Access.USER) { Reply(kotlinx.serialization.json.JsonArray(it.user.devices.values.toList())) },
    )

    /** OAuth token endpoint: client_credentials, password and refresh_token grants (RFC 6749 answer). */
    private fun token(call: Call): Reply {
        if (call.param("client_id").isNullOrBlank()) throw ApiError(401, "invalid_client", "Client authentication failed")
        val account = when (call.param("grant_type")) {
            "client_credentials" -> null
            "password" -> byEmail[call.param("username")?.trim()?.lowercase()]
                ?.takeIf { it.password == call.param("password") }
                ?: throw ApiError(400, "invalid_grant", "The user credentials were incorrect")
            "refresh_token" -> {
                val access = refreshTokens.remove(call.param("refresh_token"))
                    ?: throw ApiError(400, "invalid_grant", "The refresh token is invalid or was already used")
                grants.remove(access)?.account
                    ?: throw ApiError(400, "invalid_grant", "The refresh token is invalid or was already used")
            }
            else -> throw ApiError(400, "unsupported_grant_type", "Unsupported grant_type")
        }
        val access = BackendServer.token()
        grants[access] = Grant(account, Instant.now().plusSeconds(TOKEN_SECONDS))
        val refresh = account?.let { BackendServer.token().also { refreshTokens[it] = access } }
        return Reply(json("access_token" to access, "token_type" to "Bearer", "expires_in" to TOKEN_SECONDS, "refresh_token" to refresh))
    }

    /** Revokes the bearer token and the refresh token issued with it. */
    private fun revoke(call: Call): Reply {
        val token = call.bearer
        if (token == null || grants.remove(token) == null) throw ApiError(401, "invalid_token", "The access token is invalid or has expired")
        refreshTokens.values.remove(token)
        return Reply(null)
    }

    private fun create(call: Call): Reply {
        val body = call.body
        val email = body.str("emailAddress")?.trim()?.lowercase()
        val password = body.str("password")
        if (email == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "invalid_email", "The email address is not valid")
        if (password == null || password.length < 8) throw ApiError(400, "invalid_password", "The password must have at least 8 characters")
        if (email in byEmail) throw ApiError(400, "email_already_registered", "An account with this email address exists")
        val cardNumber = body.str("cardNumber")
        if (cardNumber != null) server.cards.checkStock(cardNumber, body.str("cardPinCode"))
        val account = Account("U" + (byEmail.size + 1), email, password)
        account.user = json(
            "firstName" to body.str("firstName"), "lastName" to body.str("lastName"), "exId" to account.id,
            "email" to email, "subMarket" to (call.param("market") ?: body.str("market")),
            "mobileNumber" to body.str("mobileNumber"), "gender" to body.str("gender"),
            "generalEmailCommunicationRequired" to (body.flag("receiveGeneralEmailCommunications") ?: false),
            "personalizedEmailCommunicationRequired" to (body.flag("receivePersonalizedEmailCommunications") ?: false),
            "birthdate" to body.str("birthdate"), "birthDay" to body.int("birthDay"), "birthMonth" to body.int("birthMonth"),
            "preferredCulture" to body.str("preferredCulture"), "partner" to false,
        )
        byEmail[email] = account
        if (cardNumber != null) server.cards.register(account, cardNumber, body.str("cardPinCode"))
        if (body.flag("createDigitalCard") == true) server.cards.createDigital(account)
        body.str("favoriteStore")?.toIntOrNull()?.let { if (server.stores.byId(it) != null) account.favouriteStores[it] = null }
        // NewAccountUserRequirementDTO, flat.
        return Reply(json("requiresAccountVerification" to false))
    }

    private fun forgotPassword(call: Call): Reply {
        val email = (call.body.str("emailAddress") ?: call.body.str("userName"))?.trim()?.lowercase()
        // Answers the same whether or not the address has an account, as a backend does.
        if (email != null && email in byEmail) passwordResets += email to (call.param("locale") ?: "")
        return Reply(null)
    }

    private fun validatePassword(call: Call): Reply {
        val given = call.body.str("password")?.let {
            if (call.body.flag("encoded") == true) Base64.getDecoder().decode(it).decodeToString() else it
        }
        if (given != call.user.password) throw ApiError(400, "invalid_grant", "The password is incorrect")
        return Reply(null)
    }

    fun user(account: Account): JsonObject = account.user

    private fun profile(account: Account) = json(
        "user" to user(account),
        "starbucksCards" to server.cards.owned(account).map { server.cards.card(it) },
        "paymentMethods" to server.payments.list(account),
        "rewardsSummary" to rewards(account),
    )

    private fun emailPreferences(call: Call): Reply {
        val body = call.body
        val user = call.user.user
        val general = body.flag("generalEmailCommunicationRequired") ?: user.flag("generalEmailCommunicationRequired") ?: false
        val personalized = body.flag("personalizedEmailCommunicationRequired") ?: user.flag("personalizedEmailCommunicationRequired") ?: false
        // The app sends an empty culture when none is chosen; the mail language then decides.
        val culture = body.str("preferredCulture")?.takeIf { it.isNotBlank() } ?: body.str("language") ?: user.str("preferredCulture")
        // With double opt-in, a newly given consent waits for the user to confirm it by mail.
        val doubleOptIn = marketSettings().obj("features")?.flag("doubleOptIn") == true
        val newConsent = (general && user.flag("generalEmailCommunicationRequired") != true) ||
            (personalized && user.flag("personalizedEmailCommunicationRequired") != true)
        call.user.user = user.with(
            "generalEmailCommunicationRequired" to general,
            "personalizedEmailCommunicationRequired" to personalized,
            "preferredCulture" to culture,
        )
        return Reply(json(
            "requiresOptInConfirmation" to (doubleOptIn && newConsent),
            "generalEmailCommunicationRequired" to general,
            "personalizedEmailCommunicationRequired" to personalized,
            "preferredCulture" to culture,
        ))
    }

    private fun birthday(call: Call): Reply {
        val day = call.body.int("birthDay")
        val month = call.body.int("birthMonth")
        val valid = day != null && month != null && runCatching { MonthDay.of(month, day) }.isSuccess
        if (!valid) throw ApiError(400, "invalid_birthday", "The birthday is not a valid day of the year")
        call.user.user = call.user.user.with("birthDay" to day, "birthMonth" to month)
        return Reply(null)
    }

    private fun partner(call: Call): Reply {
        val organization = call.body.str("organizationId")?.trim()
        val payroll = call.body.str("payrollId")?.trim()
        if (organization.isNullOrEmpty() || payroll.isNullOrEmpty() || !payroll.all { it.isLetterOrDigit() }) {
            throw ApiError(400, "invalid_partner_number", "The partner number is not valid")
        }
        call.user.partnerNumber = organization to payroll
        call.user.user = call.user.user.with("partner" to true)
        return Reply(null)
    }

    private fun orderPreferences(call: Call): Reply {
        val metadata = server.menu.metadata
        val size = call.body.str("drinkSize")
        val milk = call.body.str("milk")
        val shots = call.body.int("extraShots")
        if (size != null && metadata.obj("sizes")?.containsKey(size) != true) throw ApiError(400, "invalid_size", "Unknown drink size")
        if (milk != null && metadata.obj("milkChoices")?.containsKey(milk) != true) throw ApiError(400, "invalid_milk", "Unknown milk")
        if (shots != null && shots !in 0..MAX_EXTRA_SHOTS) throw ApiError(400, "invalid_extra_shots", "Extra shots must be 0 to $MAX_EXTRA_SHOTS")
        call.user.orderPreferences = json("drinkSize" to size, "milk" to milk, "extraShots" to shots)
        return Reply(call.user.orderPreferences)
    }

    private fun registerDevice(call: Call): Reply {
        val body = call.body
        val id = body.str("id") ?: body.str("hardwareDeviceid") ?: body.str("uaChannelId")
            ?: throw ApiError(400, "invalid_device", "The device has no id")
        call.user.devices[id] = body
        return Reply(null)
    }

    private fun reportDevice(call: Call): Reply {
        val device = call.body.str("deviceId")
        if (device == null || device !in call.user.devices) throw ApiError(400, "device_not_registered", "The device is not registered")
        if (call.body.str("actionCode").isNullOrBlank()) throw ApiError(400, "invalid_action", "The action code is missing")
        call.user.deviceReports += call.body.with("reportedAt" to BackendServer.now())
        return Reply(null)
    }

    /** RewardStatusDTO from the account's points and the seed's rewards program (tiers by entry threshold). */
    fun rewards(account: Account): JsonObject {
        val program = server.seed.obj("rewardsProgram")!!
        val tiers = program.objects("tierInfos").sortedBy { it.num("tierPointsEntryThreshold") ?: 0.0 }
        val current = tiers.last { (it.num("tierPointsEntryThreshold") ?: 0.0) <= account.points }
        val next = tiers.firstOrNull { (it.num("tierPointsEntryThreshold") ?: 0.0) > account.points }
        val freeItem = current.num("tierPointsFreeItemThreshold") ?: 0.0
        val towardFree = if (freeItem > 0) account.points % freeItem else 0.0
        return json(
            "currentLevel" to current.str("tierLevelName"),
            "nextLevel" to next?.str("tierLevelName"),
            "pointsTotal" to account.points,
            "pointsNeededForCurrentTierThreshold" to 0.0,
            "pointsNeededForNextLevel" to (next?.num("tierPointsEntryThreshold")?.minus(account.points) ?: 0.0),
            "pointsNeededForNextFreeReward" to (freeItem - towardFree),
            "pointsEarnedTowardNextFreeReward" to towardFree,
            "cardHolderSinceDate" to account.createdAt,
            "dateRetrieved" to BackendServer.now(),
            "myTiers" to listOf(json("tierNumber" to current.int("tierNumber"), "tierLevelName" to current.str("tierLevelName"))),
            "rewardsProgram" to program,
            "rewardStoreOffers" to emptyList<JsonElement>(),
        )
    }

    /** Adds the stars that an amount paid earns. */
    fun earn(account: Account, paidCents: Long): Double {
        val stars = Math.floor(amount(paidCents) * (server.market.num("starsPerCurrencyUnit") ?: 0.0))
        account.points += stars
        return stars
    }

    fun marketSettings(): JsonObject = server.appSettings.obj(server.market.str("code")!!)!!

    private companion object {
        const val TOKEN_SECONDS = 3600L
        const val MAX_EXTRA_SHOTS = 4
    }
}
