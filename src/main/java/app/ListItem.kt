package app

import android.content.Context

/** A row of [ItemListAdapter]: the text it shows in the given context. */
interface ListItem {
    fun getString(context: Context): String
}
