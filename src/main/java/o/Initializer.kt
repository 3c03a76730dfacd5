/*
 * Contract for components that are attached to a Context, carry a label and are later released.
 */
package o

import android.content.Context

interface Initializer {

    fun attach(context: Context)

    val label: String

    fun release()

    companion object
}
