package com.jaldara.emea.base_kmm.utils.errors

import o.ErrorInfoWrapper

/**
 * An error response of the API, with its parsed error body and status.
 */
class RepositoryException(val errorInfo: ErrorInfoWrapper) : StarbucksException() {
    val status get() = errorInfo
    val error get() = errorInfo
}
