package com.belnevio.sse.core.api

import com.belnevio.InAuthenticateMessage
import o.CountrySpecification

/**
 * Type token for List<InAuthenticateMessage>.
 */
class InAuthenticateMessageListTypeToken : CountrySpecification<List<InAuthenticateMessage>>()
