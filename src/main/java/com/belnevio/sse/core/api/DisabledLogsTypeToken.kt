package com.belnevio.sse.core.api

import o.CountrySpecification

/**
 * Type token for the disabled logs list.
 */
class DisabledLogsTypeToken : CountrySpecification<List<String>>()
