/*
 * Sorts a TextView into a TextCategory for the text resolvers to choose a masking rule. Checks run
 * in a fixed order, so sensitive input types win over every other test.
 */
package app

import android.text.InputType
import android.widget.EditText
import android.widget.TextView

class TextClassifier {

    fun getTextCategory(textView: TextView, params: MappingContext): TextCategory {
        return when {
            // Runs first, so a password EditText is SENSITIVE_TEXT and never INPUT_TEXT or
            // HINTS_TEXT.
            isSensitiveInput(textView) -> TextCategory.SENSITIVE_TEXT
            // HINTS_TEXT only when the field is empty and has a hint. A field with text, or with
            // neither text nor hint, is INPUT_TEXT.
            isEditText(textView) -> if (!textView.text.isNullOrEmpty() || textView.hint.isNullOrEmpty()) TextCategory.INPUT_TEXT else TextCategory.HINTS_TEXT
            // Only reached for views that are not EditText.
            params.hasOptions() -> TextCategory.OPTION_TEXT
            else -> TextCategory.STATIC_TEXT
        }
    }

    private fun isEditText(textView: TextView): Boolean {
        // Also matches EditText subclasses.
        return EditText::class.java.isAssignableFrom(textView.javaClass)
    }

    // Phone numbers, passwords, e-mail and postal addresses count as sensitive input.
    private fun isSensitiveInput(textView: TextView): Boolean {
        var inputType: Int = textView.inputType
        // The masks split inputType into class and variation. For example, 0x81 gives class
        // TYPE_CLASS_TEXT (1) and variation TYPE_TEXT_VARIATION_PASSWORD (0x80), so the view
        // counts as sensitive.
        val variation = textView.inputType and InputType.TYPE_MASK_VARIATION
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        // Phone input counts whatever its variation.
        return inputClass == InputType.TYPE_CLASS_PHONE
                || (inputClass == InputType.TYPE_CLASS_TEXT && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                || (inputClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || (inputClass == InputType.TYPE_CLASS_TEXT && variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
    }
}
