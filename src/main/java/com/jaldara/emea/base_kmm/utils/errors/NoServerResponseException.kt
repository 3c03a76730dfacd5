/*
 * Has no fields; catching it by type is the only way to recognise it.
 */
package com.jaldara.emea.base_kmm.utils.errors

class NoServerResponseException : StarbucksException()
