/*
 * Exposes a stream of data-free signals as a coroutine Flow of Unit.
 */
package app;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
    Flow<Unit> events();
}
