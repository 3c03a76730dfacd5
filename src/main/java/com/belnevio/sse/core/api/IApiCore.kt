/*
 * Declares the suspend operations of an API core: setup from a customer id and certificate bytes,
 * builders that return request payloads as byte arrays, parsing of a received payload into a map,
 * detection states, whitebox item storage and biometric checks. Every member except hasEntitlement
 * wraps its value in InMobileResult.
 */
package com.belnevio.sse.core.api

import android.app.Application
import androidx.biometric.BiometricPrompt
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.snapshots.Snapshots
import repackaged.BiometricHost

interface IApiCore {
    /**
     * eks and deviceToken default to null, so callers may pass only the customer id and
     * certificate bytes.
     */
    suspend fun initialize(
        customerId: String,
        certificatebytes: ByteArray,
        eks: String? = null,
        deviceToken: String? = null
    ):InMobileResult<String>
    /**
     * All three parameters have defaults, so a call with no arguments is allowed; optional
     * defaults to false.
     */
    suspend fun generateRegistration(
        attestation: Map<String, String>? = null,
        nonce: String? = null,
        optional: Boolean = false
    ): InMobileResult<ByteArray>
    suspend fun generateUpdateDeviceTokenPayload(token: String? = null): InMobileResult<ByteArray>
    /**
     * Has the same signature as generateDeltaRequestPayload, so the method chosen is what tells
     * the two requests apart.
     */
    suspend fun generateListRequestPayload(
        listNames: List<String>,
        deviceToken: String
    ): InMobileResult<ByteArray>
    suspend fun generateDeltaRequestPayload(
        listNames: List<String>,
        deviceToken: String
    ): InMobileResult<ByteArray>
    /**
     * Values come back untyped under String keys, so callers must cast them.
     */
    suspend fun handlePayload(payload: ByteArray):  InMobileResult<Map<String, Any>>
    suspend fun generateCustomerResponsePayload(
        oid: InAuthenticateMessage,
        accountId: String,
        decisionStatus: String,
        decisionDetails: String?
    ): InMobileResult<ByteArray>

    suspend fun generateUbaPayload(ubalog: String): InMobileResult<ByteArray>
    suspend fun getRootDetectionState(checkForSu: Boolean): InMobileResult<RootLog>
    suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog>
    /**
     * queue has no default and must always be passed; logs, sessionUUID and disclosures may be
     * omitted.
     */
    suspend fun generateLogPayload(
        snapshots: List<Snapshots>,
        queue:Boolean,
        logs: Map<String, String>?=null,
        sessionUUID: String?= null,
        disclosures : Map<MMEConstants.DISCLOSURES,Boolean>? = null
    ): InMobileResult<ByteArray>
    suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray>
    suspend fun generateUnRegistration(): InMobileResult<ByteArray>
    /**
     * Unlike initialize, it needs the Application and yields a payload as bytes rather than a
     * String.
     */
    suspend fun upgrade(
        context: Application,
        customerId: String,
        certificatebytes: ByteArray,
        currentDeviceId: String? = null,
        newDeviceId: String? = null,
        deviceToken: String? = null
    ): InMobileResult<ByteArray>
    /**
     * Whitebox items are addressed by teamId and policies; create and update take the item bytes
     * and read returns them.
     */
    suspend fun whiteBoxCreateItem(teamId: String, itemData: ByteArray, policies: Array<WhiteboxPolicy>): InMobileResult<String>
    suspend fun whiteBoxDestroyItem(teamId: String, policies: Array<WhiteboxPolicy>): InMobileResult<String>
    suspend fun whiteBoxUpdateItem(teamId: String, itemData: ByteArray, policies: Array<WhiteboxPolicy>): InMobileResult<String>
    suspend fun whiteBoxReadItem(teamId: String, policies: Array<WhiteboxPolicy>): InMobileResult<ByteArray>
    suspend fun getListVersion(listName: String): InMobileResult<String>
    /**
     * Returns a bare Boolean, so no error can be reported through InMobileResult; live defaults to
     * true.
     */
    suspend fun hasEntitlement(entitlement: Entitlements,live: Boolean = true): Boolean
    /**
     * The parameter order differs from the BiometricAuthentication constructor, which takes the
     * callback before the prompt info.
     */
    suspend fun authenticate(
        listener: BiometricHost,
        authCallback: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean>
    suspend fun isBiometricsEnrolled():InMobileResult<Boolean>
    suspend fun isRegistered():InMobileResult<Boolean>
    suspend fun isDeviceTokenUpdated(token: String): InMobileResult<Boolean>
}
