/*
 * Abstract CoroutineScope base, so subclasses must supply the coroutineContext.
 */
package o

import kotlinx.coroutines.CoroutineScope

abstract class AnimatingScope : CoroutineScope
