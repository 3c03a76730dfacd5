/*
 * Carries alert text or a string resource; only the text becomes the exception message.
 */
package com.jaldara.emea.base_kmm.utils.errors

import com.jaldara.emea.base_kmm.data.vo.StringResource

data class AlertException(@JvmField val messageText: String? = null, val messageId: StringResource? = null) :
    Exception(messageText)
