package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The action button of the panel view layout. */
class PanelActionView(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
