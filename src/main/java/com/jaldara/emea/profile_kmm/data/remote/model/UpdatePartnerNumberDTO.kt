/*
 * Pairs an organization ID with a payroll ID for kotlinx.serialization.
 */
package com.jaldara.emea.profile_kmm.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Property names act as the serialized field keys.
 */
@Serializable
data class UpdatePartnerNumberDTO(val organizationId: String, val payrollId: String)
