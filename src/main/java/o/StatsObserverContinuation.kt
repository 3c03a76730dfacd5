@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ApiClient.fetchMenuMetadata]; resuming it calls the method again.
 */
internal class StatsObserverContinuation(
	private val outer: ApiClient,
	cont: Continuation<Any?>?
) : ContinuationImpl(cont) {
	/**
	 * Locals saved across a suspension point and restored on resume.
	 */
	@JvmField
	var `L$0`: Any? = null

	@JvmField
	var `L$1`: Any? = null

	@JvmField
	var `L$2`: Any? = null

	@JvmField
	var label: Int = 0

	@JvmField
	var result: Any? = null

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val i = branchSeed + 103
		branchState = i % 128
		val i1 = i % 2
		this.result = result
		// Setting the top bit marks this as a resumption, so fetchMenuMetadata reuses this
		// continuation instead of wrapping it again.
		this.label = this.label or Int.MIN_VALUE
		val o1 = outer.fetchMenuMetadata(null, null, this)
		val i2 = branchSeed + 93
		branchState = i2 % 128
		if (i2 % 2 != 0) {
			val length = (null as Array<Any>?)!!.size
		}
		return o1
	}

	companion object {
		// Branch counters; branchSeed never changes, so the failing branch is never taken.
		private var branchState = 0
		private var branchSeed = 1
	}
}
