package app

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list of options of the content and progress panel layouts. */
class OptionsView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
