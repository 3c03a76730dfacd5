package app

/**
 * A session request for a CVC step: the session it belongs to ([identity]) and the CVC ([label]).
 * SessionRequestSerializer writes them as "identity" and "cvc".
 */
class CvcSessionRequest(
    val identity: String,
    val label: String,
) : SessionRequest
