/*
 * Captures the ArrayDeque<AntiReplay> type argument in a named CountrySpecification subclass for
 * reuse.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.models.AntiReplay
import o.CountrySpecification
import java.util.ArrayDeque

internal class OpaqueObjectImplRunReplayDetectionTypeToken: CountrySpecification<ArrayDeque<AntiReplay>>()
