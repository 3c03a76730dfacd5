package o

import android.text.StaticLayout

/** Last changes to a StaticLayout.Builder before StaticLayoutBuilder builds the layout. */
fun interface TextLayoutCustomizer {
    fun customize(builder: StaticLayout.Builder)
}
