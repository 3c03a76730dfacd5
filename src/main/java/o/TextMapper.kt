/*
 * Declares mapping a TextView to a String, given SessionReplayMappers.
 */
package o

import android.widget.TextView

interface TextMapper {
    fun map(view: TextView, mapper: SessionReplayMappers): String
}
