package com.belnevio.sse.core.api

import o.CountrySpecification

/**
 * Type token for HashMap<String,String>
 */
class HashMapTypeToken: CountrySpecification<HashMap<String,String>>()
