/*
 * No-argument supplier whose every invocation returns false.
 */
package com.jaldara.emea.settings

class FalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = available()

    fun available(): Boolean {
        return false
    }
}
