/*
 * Binds TypeHolder's type argument to a list of WhiteBoxPolicyLog entries.
 */
package com.belnevio.sse.utilities

import com.belnevio.sse.models.WhiteBoxPolicyLog
import shared.TypeHolder

internal class WhiteBoxPolicyLogStorageType : TypeHolder<List<WhiteBoxPolicyLog>>()
