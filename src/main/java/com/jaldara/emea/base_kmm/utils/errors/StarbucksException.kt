/*
 * Open base error extending IOException, so handlers catching IOException also catch every
 * subclass.
 */
package com.jaldara.emea.base_kmm.utils.errors

import java.io.IOException

open class StarbucksException(message: String? = null) : IOException(message)
