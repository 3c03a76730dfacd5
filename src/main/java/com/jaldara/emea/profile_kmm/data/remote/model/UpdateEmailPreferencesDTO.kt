package com.jaldara.emea.profile_kmm.data.remote.model

import kotlinx.serialization.Serializable

/** Body of PUT v1/preferences/email. */
@Serializable
data class UpdateEmailPreferencesDTO(
    val language: String,
    val email: String,
    val generalEmailCommunicationRequired: Boolean,
    val personalizedEmailCommunicationRequired: Boolean,
    val preferredCulture: String,
)
