package com.belnevio.sse.core.api

import o.CountrySpecification

/**
 * Type token for List<String>.
 */
class StringListTypeToken : CountrySpecification<List<String>>()
