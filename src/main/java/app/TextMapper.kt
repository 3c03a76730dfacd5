package app

import android.widget.TextView

/** Gives the text a TextView is recorded with, for the given mapping context. */
interface TextMapper {
    fun transform(textView: TextView, params: MappingContext): String
}
