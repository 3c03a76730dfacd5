/*
 * No-argument supplier whose every invocation returns false.
 */
package com.jaldara.emea.settings

class PushAllowedProvider : Function0<Boolean> {

    override fun invoke() = available()

    fun available(): Boolean {
        return false
    }

}
