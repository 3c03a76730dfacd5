package com.belnevio.sse.core.api

import o.CountrySpecification

/**
 * Type token for List<String> for has entitlement.
 */
class HasEntitlementTypeToken : CountrySpecification<List<String>>()
