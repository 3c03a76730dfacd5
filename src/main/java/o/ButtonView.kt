package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The button view of the street_view_panorama_link layout (StreetViewPanoramaLink's start and end buttons). */
class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs)
