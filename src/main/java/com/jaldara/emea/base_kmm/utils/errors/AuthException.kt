package com.jaldara.emea.base_kmm.utils.errors

import o.ErrorInfoWrapper

/**
 * An error response that means the session is not (or no longer) authorised.
 */
class AuthException(val errorInfo: ErrorInfoWrapper) : StarbucksException()
