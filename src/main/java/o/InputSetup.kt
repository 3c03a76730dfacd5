package o

import android.text.InputType
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** How the sign-up form's text fields are set up. */
object InputSetup {
    object Fields {
        /** Typing clears the field's error. */
        fun configure(layout: TextInputLayout) = TextWatcherHelper.attachErrorClearingWatcher(layout)
    }

    object Texts {
        /** Names start each word with a capital letter. */
        fun applyNameFormat(editText: EditText) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }

        /** Drops characters the API cannot take (emoji and other non-BMP characters). */
        fun applyCommonFormat(editText: EditText) = EditTextHelper.installFilter(editText)
    }
}
