/*
 * Serializable carrier for email consent flags and a preferred culture string.
 */
package com.jaldara.emea.profile_kmm.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes as null instead of failing.
 */
@Serializable
data class EmailPreferencesDTO(
    val requiresOptInConfirmation: Boolean? = null,
    val generalEmailCommunicationRequired: Boolean? = null,
    val personalizedEmailCommunicationRequired: Boolean? = null,
    val preferredCulture: String? = null,
)
