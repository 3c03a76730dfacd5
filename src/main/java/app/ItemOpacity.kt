@file:JvmName("ItemOpacity")

package app

import java.util.Locale

// True when the colour string ends in "ff".
public fun ItemModels.BaseItem.isFullyOpaque() = colorHex()
    ?.takeLast(2)
    ?.lowercase(Locale.US) == "ff"

// A missing alpha counts as fully opaque.
public fun ItemModels.BaseItem.hasFullAlpha() = (alpha()?.toFloat() ?: 1f) >= 1f
