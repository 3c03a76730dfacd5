/*
 * Generic error with an optional message; through its parent it is also an IOException.
 */
package com.jaldara.emea.base_kmm.utils.errors

class GeneralException(message: String? = null) : StarbucksException(message)
