/*
 * Holds a stack trace as a plain string; the exception itself carries no message.
 */
package com.jaldara.emea.base_kmm.utils.errors

class RealmDebugOnlyException(@JvmField val stacktrace: String) : Exception()
