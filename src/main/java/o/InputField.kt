package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/** A text input field of the password and card forms. */
class InputField(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)
