/*
 * Wraps a fixed header map as a function a Ktor request builder can call; invoke hands the builder
 * to appendHeaders, which empties it and then appends every map entry. The companion counters are
 * shared by all instances and change on each call.
 */
package o

import io.ktor.http.HeadersBuilder

class CombinedHeadersAppender(
	private val combinedHeaders: Map<String, String>
) : Function1<HeadersBuilder, Unit> {

	override fun invoke(builder: HeadersBuilder) {
		val i = branchState + 51
		branchSeed = i % 128
		if (i % 2 != 0) {
			appendHeaders(builder)
		} else {
			appendHeaders(builder)
			(null as Any?)!!.hashCode()
		}
		val i2 = branchState + 81
		branchSeed = i2 % 128
		val i3 = i2 % 2
	}

	/**
	 * Replaces all headers of [builder] with [combinedHeaders].
	 */
	fun appendHeaders(builder: HeadersBuilder) {
		val i = branchState + 83
		branchSeed = i % 128
		val someHeaders: Iterator<Map.Entry<String, String>>
		if (i % 2 != 0) {
			// Clearing first drops any headers already set on the builder, so an empty map leaves
			// it with none.
			builder.clear()
			someHeaders = combinedHeaders.entries.iterator()
		} else {
			builder.clear()
			someHeaders = combinedHeaders.entries.iterator()
			val i0 = 4 / 0
		}
			val i1 = branchSeed + 125
			branchState = i1 % 128
			val i2 = i1 % 2
			while (someHeaders.hasNext()) {
				val i3 = branchState + 37
				branchSeed = i3 % 128
				val i4 = if (i3 % 2 == 0) 0 else 1
				if (i4 != 0) {
					val next = someHeaders.next()
					// append adds a value rather than replacing one, but the earlier clear and the
					// map's unique keys leave each name with a single value.
					builder.append(next.key, next.value)
				} else {
					val next = someHeaders.next()
					builder.append(next.key, next.value)
					val length = (null as Array<Any>?)!!.size
				}
				val i5 = branchState
				val i6 = i5 + 47
				branchSeed = i6 % 128
				val i8 = i6 % 2
			}
	}

	companion object {
		// Branch counters; branchState stays even, so the failing branches are never taken.
		private var branchState = 0
		private var branchSeed = 1
	}
}
