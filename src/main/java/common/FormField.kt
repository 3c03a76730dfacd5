package common

import android.content.Context
import com.google.android.material.textfield.TextInputLayout

/** One input of a form: its text and the error it shows. */
class FormField(val layout: TextInputLayout, private val context: Context) {
    val text: String get() = layout.editText?.text?.toString().orEmpty()

    fun setValue(value: String?) {
        layout.editText?.setText(value)
    }

    /** Shows the string [messageRes] under the input, or clears the error when null. */
    fun showError(messageRes: Int?) {
        layout.error = messageRes?.let { context.getString(it) }
    }
}

/** A field that must not be left blank. */
class RequiredFieldRule(val field: FormField) {
    fun isValid(): Boolean = field.text.isNotBlank()
}

/** The rules of a form, each with the message its field shows when it fails. */
class FormValidator {
    private val rules = mutableListOf<Pair<RequiredFieldRule, Int>>()

    fun addRule(rule: RequiredFieldRule, messageRes: Int) {
        rules += rule to messageRes
    }

    /** Checks every rule, shows or clears each field's error, and returns the fields that failed. */
    fun validate(): List<FormField> = rules.mapNotNull { (rule, message) ->
        val valid = rule.isValid()
        rule.field.showError(if (valid) null else message)
        rule.field.takeUnless { valid }
    }
}
