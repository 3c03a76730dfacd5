/*
 * Maps each FilterKey constant to a string, image or style resource ID from ResourceIds through
 * when expressions with no else. Because of that, a new FilterKey constant must be handled in all
 * three functions before the code compiles. The returned ID depends only on the argument; the
 * counter writes do not affect it.
 */
package o

// Branch counters: the first stays odd and the second stays even.
private var oddCounter = 1
private var evenCounter = 0

fun stateIndexOf(name: FilterKey): Int {
	evenCounter = (oddCounter + 73) % 128
	return when (name) {
		FilterKey.WELCOME -> ResourceIds.StringKeys.welcome
		FilterKey.GREEN -> ResourceIds.StringKeys.green
		FilterKey.GOLD -> {
			// Example starting from oddCounter 1: (1 + 91) % 128 = 92, then (92 + 17) % 128 = 109.
			evenCounter = (oddCounter + 91) % 128
			oddCounter = (evenCounter + 17) % 128
			ResourceIds.StringKeys.gold
		}
	}
}

fun imageOf(name: FilterKey): Int {
	oddCounter = (evenCounter + 11) % 128
	return when (name) {
		FilterKey.WELCOME -> ResourceIds.Images.welcome
		FilterKey.GREEN -> ResourceIds.Images.green
		FilterKey.GOLD -> {
			oddCounter = (evenCounter + 35) % 128
			oddCounter = (evenCounter + 69) % 128
			ResourceIds.Images.gold
		}
	}
}

fun styleOf(name: FilterKey): Int {
	oddCounter = (evenCounter + 85) % 128
	return when (name) {
		FilterKey.WELCOME -> ResourceIds.Styles.welcome
		FilterKey.GREEN -> {
			oddCounter = (evenCounter + 65) % 128
			ResourceIds.Styles.green
		}
		FilterKey.GOLD -> {
			oddCounter = (evenCounter + 119) % 128
			evenCounter = (oddCounter + 25) % 128
			ResourceIds.Styles.gold
		}
	}
}
